package imageoptions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide options of the image picker's grid: a light grey placeholder while a picture loads, all cached. */
public final class PlaceholderOptions {
    private PlaceholderOptions() {}

    public static final RequestOptions defaultOptions = new RequestOptions()
            .placeholder(new ColorDrawable(Color.parseColor("#F6F6F6")))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
}
