package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a picture file (or content uri) of this device in the view. */
fun loadLocalImage(context: Context, path: String?, imageView: ImageView) {
    Glide.with(context).load(path).into(imageView)
}
