/*
 * Holds nine shared TextStyleBody constants, created once in the static initializer.
 */
package app.serial.descriptor;

public final class TextStyleBody extends TextStyleMid
{
    public static final TextStyleBody bodyLarge;
    public static final TextStyleBody bodyMedium;
    public static final TextStyleBody bodySmall;
    public static final TextStyleBody captionText;
    public static final TextStyleBody displayText;
    public static final TextStyleBody labelLarge;
    public static final TextStyleBody labelMedium;
    public static final TextStyleBody labelSmall;
    public static final TextStyleBody overlineText;
    
    static {
        // Every constant receives the same argument 11, so that value cannot tell them apart.
        // Compare these constants by reference.
        bodyLarge = new TextStyleBody(11);
        bodyMedium = new TextStyleBody(11);
        bodySmall = new TextStyleBody(11);
        labelLarge = new TextStyleBody(11);
        labelMedium = new TextStyleBody(11);
        labelSmall = new TextStyleBody(11);
        captionText = new TextStyleBody(11);
        overlineText = new TextStyleBody(11);
        displayText = new TextStyleBody(11);
    }

    public TextStyleBody(int i) {
        super(i);
    }
}
