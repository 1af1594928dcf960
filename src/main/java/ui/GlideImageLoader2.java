/*
 * Implements ImageLoader on Glide and exposes a shared instance through InstanceHolder, while the
 * public constructor still allows other instances. Every load method does nothing when
 * ContextUtils.isValid rejects the context. Otherwise it wraps a url that matches Patterns.WEB_URL
 * in SelfGlideUrl and passes any other string to Glide unchanged. The three ImageView methods pass
 * the given view as the last call of their chains, while loadBitmap reports through a
 * ResultCallback.
 */
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.sdk.SdkLauncher;

import callback.ResultCallback;

import engine.ImageLoader;

import h7.c_2;

import i7.b_2;

import util.ContextUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageLoader2 implements ImageLoader {

    public GlideImageLoader2(){}

    /**
     * The JVM initializes InstanceHolder once, on first access, so every call returns the same
     * object.
     */
    public static GlideImageLoader2 getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void clearMemory(Context context) {
        Glide.w(context).u();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // This is an Object so that it can hold either the raw string or a SelfGlideUrl.
        Object lUrl = url;
        // On an invalid context the method returns at once and leaves the view untouched.
        if (!ContextUtils.isValid(context)) return;

        // url must be non-null, because Pattern.matcher throws on null.
        boolean webUrl = Patterns.WEB_URL.matcher(url).matches();
        if (webUrl){
             lUrl = new SelfGlideUrl(url);
        }
        Glide.w(context)
                .q(lUrl)
                .G0(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.w(context).v();
    }

    @Override
    public void loadCircularImage(Context context, String url, ImageView imageView) {
        Object lUrl = url;
        if (!ContextUtils.isValid(context)) return;

        boolean webUrl = Patterns.WEB_URL.matcher(url).matches();
        if (webUrl){
             lUrl = new SelfGlideUrl(url);
        }
        // CenterCrop comes before RoundedCorners(8), whose radius is in pixels.
        Glide.w(context)
                .h()
                .J0(lUrl)
                .b0(180,180)
                .l0(.5F)
                .s0(new CenterCrop(), new RoundedCorners(8))
                .c0(SdkLauncher.Companion.getPlaceholder())
                .G0(imageView);
    }

    @Override
    public void loadResizedImage(Context context, String url, ImageView imageView) {
        Object lUrl = url;
        if (!ContextUtils.isValid(context)) return;

        boolean webUrl = Patterns.WEB_URL.matcher(url).matches();
        if (webUrl){
             lUrl = new SelfGlideUrl(url);
        }
        Glide.w(context)
                .q(lUrl)
                .b0(200,200)
                .d()
                .c0(SdkLauncher.Companion.getPlaceholder())
                .G0(imageView);
    }

    /**
     * Unlike the view loaders, this method is not part of ImageLoader. On an invalid context it
     * returns before the callback is ever called, so callers must not wait on it.
     */
    public void loadBitmap(Context context, String url, ResultCallback<Bitmap> callback) {
        Object lUrl = url;
        if (!ContextUtils.isValid(context)) return;

        boolean webUrl = Patterns.WEB_URL.matcher(url).matches();
        if (webUrl){
            lUrl = new SelfGlideUrl(url);
        }
        Glide.w(context)
                .h()
                .d()
                .J0(lUrl)
                .D0(new c_2<Bitmap>() {
                    @Override
                    public void b(Bitmap resource, b_2<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void j(Drawable placeholder) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void f(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    public static final class InstanceHolder {
        public static final GlideImageLoader2 INSTANCE = new GlideImageLoader2();
    }

}
