// Minified LocalMedia of PictureSelector: c = generateLocalMedia. A picked LocalMedia becomes one
// through from(), which copies it whole (through its Parcel form).
package hp;

import android.content.Context;
import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

public class a_2 extends LocalMedia {
    protected a_2(Parcel in) {
        super(in);
    }

    public static a_2 from(LocalMedia media) {
        if (media instanceof a_2) {
            return (a_2) media;
        }
        Parcel parcel = Parcel.obtain();
        try {
            media.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new a_2(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static a_2 c(Context context, String path) {
        return from(LocalMedia.generateLocalMedia(context, path));
    }
}
