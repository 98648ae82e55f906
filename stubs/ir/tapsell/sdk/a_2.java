package ir.tapsell.sdk;

/** Stand-in for the ad SDK's class of this name: the SDK is its maker's and an ad service, not rebuilt here. */
public class a_2 {
    /** A native banner ad: each getter returns the constructor's argument of the same place. */
    public static class a {
        private final String a, b, c, d, e, f, g, h;

        public a(String a, String b, String c, String d, String e, String f, String g, String h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }

        public String a() {
            return a;
        }

        public String b() {
            return b;
        }

        public String c() {
            return c;
        }

        public String d() {
            return d;
        }

        public String e() {
            return e;
        }

        public String f() {
            return f;
        }

        public String g() {
            return g;
        }

        public String h() {
            return h;
        }
    }
}
