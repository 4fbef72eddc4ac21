/*
 * Abstract SerialKind subtype that only forwards its integer argument upward.
 */
package app.serial.descriptor;

import app.resources.SerialKind;

public abstract class TextStyleBase extends SerialKind
{
    public TextStyleBase(int i) {
        super(i);
    }
}
