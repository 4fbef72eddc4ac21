/*
 * Two shared constants, regular and medium, both built with 11 and so distinguishable only by
 * identity.
 */
package app.serial.descriptor;

import app.resources.SerialKind;

public final class TextStyleSmall extends SerialKind
{
    public static final TextStyleSmall medium;
    public static final TextStyleSmall regular;
    
    static {
        regular = new TextStyleSmall(11);
        medium = new TextStyleSmall(11);
    }

    public TextStyleSmall(int i) {
        super(i);
    }
}
