/*
 * Four shared wide-style constants created once in the static initializer.
 */
package app.serial.descriptor;

public final class TextStyleWide extends TextStyleWideBase
{
    public static final TextStyleWide wideBold;
    public static final TextStyleWide wideItalic;
    public static final TextStyleWide wideMedium;
    public static final TextStyleWide wideRegular;
    
    static {
        // All four receive the same argument 11, so reference identity is the only thing that
        // tells them apart.
        wideRegular = new TextStyleWide(11);
        wideMedium = new TextStyleWide(11);
        wideBold = new TextStyleWide(11);
        wideItalic = new TextStyleWide(11);
    }

    public TextStyleWide(int i) {
        super(i);
    }
}
