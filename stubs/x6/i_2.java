// Minified CenterCrop transformation of Glide.
package x6;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
