package com.miredor.chiptextview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int chipTextViewStyle = 2130968780;
        public static final int ctv_chipBackgroundDrawable = 2130968899;
        public static final int ctv_chipColor = 2130968900;
        public static final int ctv_chipPadding = 2130968901;
        public static final int ctv_chipPaddingBottom = 2130968902;
        public static final int ctv_chipPaddingEnd = 2130968903;
        public static final int ctv_chipPaddingHorizontal = 2130968904;
        public static final int ctv_chipPaddingStart = 2130968905;
        public static final int ctv_chipPaddingTop = 2130968906;
        public static final int ctv_chipPaddingVertical = 2130968907;
        public static final int ctv_chipStrokeColor = 2130968908;
        public static final int ctv_chipStrokeWidth = 2130968909;
        public static final int ctv_font = 2130968910;
        public static final int ctv_text = 2130968912;
        public static final int ctv_textColor = 2130968913;
        public static final int ctv_textSize = 2130968914;

        private attr() {
        }
    }

    public static final class style {
        public static final int ChipTextViewDefaultStyle = 2131951887;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ChipTextView_ctv_chipBackgroundDrawable = 0;
        public static final int ChipTextView_ctv_chipColor = 1;
        public static final int ChipTextView_ctv_chipPadding = 2;
        public static final int ChipTextView_ctv_chipPaddingBottom = 3;
        public static final int ChipTextView_ctv_chipPaddingEnd = 4;
        public static final int ChipTextView_ctv_chipPaddingHorizontal = 5;
        public static final int ChipTextView_ctv_chipPaddingStart = 6;
        public static final int ChipTextView_ctv_chipPaddingTop = 7;
        public static final int ChipTextView_ctv_chipPaddingVertical = 8;
        public static final int ChipTextView_ctv_chipStrokeColor = 9;
        public static final int ChipTextView_ctv_chipStrokeWidth = 10;
        public static final int ChipTextView_ctv_font = 11;
        public static final int ChipTextView_ctv_text = 12;
        public static final int ChipTextView_ctv_textColor = 13;
        public static final int ChipTextView_ctv_textSize = 14;
        public static final int[] ChipTextView = new int[]{R.attr.ctv_chipBackgroundDrawable, R.attr.ctv_chipColor, R.attr.ctv_chipPadding, R.attr.ctv_chipPaddingBottom, R.attr.ctv_chipPaddingEnd, R.attr.ctv_chipPaddingHorizontal, R.attr.ctv_chipPaddingStart, R.attr.ctv_chipPaddingTop, R.attr.ctv_chipPaddingVertical, R.attr.ctv_chipStrokeColor, R.attr.ctv_chipStrokeWidth, R.attr.ctv_font, R.attr.ctv_text, R.attr.ctv_textColor, R.attr.ctv_textSize};

        private styleable() {
        }
    }
}
