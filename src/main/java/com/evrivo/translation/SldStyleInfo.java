package com.evrivo.translation;

/**
 * One entry of the engine's article style table (Dictionary.styleInfoList): weight, slant and colour
 * of a text part. The colour is kept without alpha; the alpha is stored apart.
 */
public class SldStyleInfo {
    private int bold;
    private int italic;
    private int color;
    private int colorAlpha = 255;

    public void setBold(int bold) {
        this.bold = bold;
    }

    public void setItalic(int italic) {
        this.italic = italic;
    }

    public void setColor(int color) {
        this.color = color & 0xFFFFFF;
    }

    public void setColorAlpha(int colorAlpha) {
        this.colorAlpha = colorAlpha;
    }

    public boolean isBold() {
        return bold != 0;
    }

    public boolean isItalic() {
        return italic != 0;
    }

    public int getColor() {
        return color;
    }
}
