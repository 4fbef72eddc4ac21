/*
 * Abstract SerialKind subtype that only hands its integer to the superclass.
 */
package app.serial.descriptor;

import app.resources.SerialKind;

public abstract class TextStyleWideBase extends SerialKind
{
    public TextStyleWideBase(int i) {
        super(i);
    }
}
