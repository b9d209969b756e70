package androidx.cardview;

public final class R {
    private R() {}

    public final static class attr {
        private attr() {}

        public static final int cardBackgroundColor = 0x7f0400b3;

        public static final int cardCornerRadius = 0x7f0400b4;

        public static final int cardElevation = 0x7f0400b5;

        public static final int cardMaxElevation = 0x7f0400b7;

        public static final int cardPreventCornerOverlap = 0x7f0400b8;

        public static final int cardUseCompatPadding = 0x7f0400b9;

        public static final int cardViewStyle = 0x7f0400ba;

        public static final int contentPadding = 0x7f04015f;

        public static final int contentPaddingBottom = 0x7f040160;

        public static final int contentPaddingLeft = 0x7f040162;

        public static final int contentPaddingRight = 0x7f040163;

        public static final int contentPaddingTop = 0x7f040165;
    }

    public final static class color {
        private color() {}

        public static final int cardview_dark_background = 0x7f060037;

        public static final int cardview_light_background = 0x7f060038;

        public static final int cardview_shadow_end_color = 0x7f060039;

        public static final int cardview_shadow_start_color = 0x7f06003a;
    }

    public final static class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 0x7f07005a;

        public static final int cardview_default_elevation = 0x7f07005b;

        public static final int cardview_default_radius = 0x7f07005c;
    }

    public final static class style {
        private style() {}

        public static final int Base_CardView = 0x7f140011;

        public static final int CardView = 0x7f14013b;

        public static final int CardView_Dark = 0x7f14013c;

        public static final int CardView_Light = 0x7f14013d;
    }

    public final static class styleable {
        private styleable() {}

        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f04015f, 0x7f040160, 0x7f040162, 0x7f040163, 0x7f040165 };

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;
    }
}
