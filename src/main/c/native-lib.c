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

/* The widest image's size W0 x H0, kept for customWidth. */
static jint firstWidth, firstHeight;

/* The widest image's size, kept here and handed back through setWidthFirst. */
JNIEXPORT void JNICALL
Java_com_brivodor_imagecompressor_views_CompressImageActivity_customWidthFirst(JNIEnv *env, jobject thiz,
                                                                               jint w, jint h) {
    firstWidth = w;
    firstHeight = h;
    callBack(env, thiz, "setWidthFirst", w, h);
}

/* The chosen resolution w x h gives the width. The height stretches the image's own ratio as
 * w x h stretches the widest image's: an image of bitmapWidth x bitmapHeight takes
 * w x (h * bitmapHeight * W0 / (bitmapWidth * H0)), handed back through setWidth. So the widest
 * image comes out w x h, and where w x h keeps its ratio, each image keeps its own. */
JNIEXPORT void JNICALL
Java_com_brivodor_imagecompressor_views_CompressImageActivity_customWidth(JNIEnv *env, jobject thiz,
                                                                          jint w, jint h, jint bitmapWidth,
                                                                          jint bitmapHeight) {
    jint height = firstHeight > 0
            ? (jint) lround((double) h * bitmapHeight * firstWidth / ((double) bitmapWidth * firstHeight))
            : (jint) lround((double) w * bitmapHeight / bitmapWidth);
    callBack(env, thiz, "setWidth", w, height);
}
