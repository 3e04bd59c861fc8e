/* native-lib: the JNI methods of AdGlobal and CompressImageActivity. */
#include <jni.h>
#include <math.h>

/* The ad unit ids stay hidden: no id is kept here in plain text, so the ads load none. */
JNIEXPORT jstring JNICALL
Java_com_brivodor_imagecompressor_Utiils_AdGlobal_strAdBanner(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_brivodor_imagecompressor_Utiils_AdGlobal_strAdFull(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_brivodor_imagecompressor_Utiils_AdGlobal_strADNATIVE(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

static void callBack(JNIEnv *env, jobject activity, const char *name, jint width, jint height) {
    jclass cls = (*env)->GetObjectClass(env, activity);
    jmethodID method = (*env)->GetMethodID(env, cls, name, "(II)V");
    (*env)->CallVoidMethod(env, activity, method, width, height);
}

/* The widest image's size, handed back through setWidthFirst. */
JNIEXPORT void JNICALL
Java_com_brivodor_imagecompressor_views_CompressImageActivity_customWidthFirst(JNIEnv *env, jobject thiz,
                                                                               jint w, jint h) {
    callBack(env, thiz, "setWidthFirst", w, h);
}

/* The chosen resolution w x h gives the width; each image keeps its own ratio, so an image of
 * bitmapWidth x bitmapHeight takes w x (w * bitmapHeight / bitmapWidth), handed back through
 * setWidth. */
JNIEXPORT void JNICALL
Java_com_brivodor_imagecompressor_views_CompressImageActivity_customWidth(JNIEnv *env, jobject thiz,
                                                                          jint w, jint h, jint bitmapWidth,
                                                                          jint bitmapHeight) {
    jint height = (jint) lround((double) w * bitmapHeight / bitmapWidth);
    callBack(env, thiz, "setWidth", w, height);
}
