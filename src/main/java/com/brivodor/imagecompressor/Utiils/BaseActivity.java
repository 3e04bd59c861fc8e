/*
 * Sets up the base for screens: onCreate runs setBinding, then setToolBar, then initMethods, so
 * subclasses should set their layout in setBinding before the toolbar and other setup use it. Rx
 * subscriptions added to the shared disposable stay alive until onDestroy disposes them all.
 */
package com.brivodor.imagecompressor.Utiils;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    public CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolBar();
        initMethods();
    }

    protected abstract void initMethods();

    protected abstract void setToolBar();

    protected abstract void setBinding();

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Thread1234 ", "disposable !!!!!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("Thread1234 ", "onStop !!!!!");
        // After this, any Disposable added to the same CompositeDisposable is disposed at once.
        disposable.dispose();
    }
}
