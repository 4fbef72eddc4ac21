/*
 * Abstract SerialKind subtype whose constructor just passes its integer to the superclass.
 */
package app.serial.descriptor;

import app.resources.SerialKind;

public abstract class TextStyleMid extends SerialKind
{
    public TextStyleMid(int i) {
        super(i);
    }
}
