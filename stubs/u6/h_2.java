// Minified GlideUrl of Glide: h = toStringUrl, i = toURL.
package u6;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.MalformedURLException;
import java.net.URL;

public class h_2 extends GlideUrl {
    public h_2(String url) {
        super(url);
    }

    public String h() {
        return toStringUrl();
    }

    public URL i() throws MalformedURLException {
        return toURL();
    }
}
