/*
 * Two shared constants, headline and title, both built with 11 and so told apart only by identity.
 */
package app.serial.descriptor;

public final class TextStyleLarge extends TextStyleBase
{
    public static final TextStyleLarge headline;
    public static final TextStyleLarge title;
    
    static {
        headline = new TextStyleLarge(11);
        title = new TextStyleLarge(11);
    }

    public TextStyleLarge(int i) {
        super(i);
    }
}
