// Stand-in for FlutterBoost's FlutterBoostRouteOptions (flutter_boost, not served), minified: a uniqueId, b arguments, c requestCode, d pageName.
package uo;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final int requestCode;
    private final String uniqueId;

    private t_2(b_2 builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        requestCode = builder.requestCode;
        uniqueId = builder.uniqueId;
    }

    public String a() {
        return uniqueId;
    }

    public Map<String, Object> b() {
        return arguments;
    }

    public int c() {
        return requestCode;
    }

    public String d() {
        return pageName;
    }

    /** Minified Builder: i pageName, f arguments, j requestCode, g build. */
    public static class b_2 {
        private String pageName;
        private Map<String, Object> arguments = new HashMap<>();
        private int requestCode;
        private String uniqueId;

        public b_2 i(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public b_2 f(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public b_2 j(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public t_2 g() {
            return new t_2(this);
        }
    }
}
