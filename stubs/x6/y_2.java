// Minified RoundedCorners transformation of Glide (RoundedCorners is final, so this one rounds through
// TransformationUtils and keys the cache as RoundedCorners does).
package x6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class y_2 extends BitmapTransformation {
    private final int roundingRadius;
    private final RoundedCorners key;

    public y_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
        this.key = new RoundedCorners(roundingRadius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
