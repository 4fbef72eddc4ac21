/*
 * Describes a named element with a kind, nullability, annotations and indexed child parameters.
 * Parameters are looked up by position or, through indexOf, by name.
 */
package app.serial.descriptor;

import app.resources.SerialKind;

import java.util.List;

public abstract interface StyledElement
{
    int indexOf(final String name);
    
    String getName();
    
    SerialKind getStyle();
    
    boolean hasFlag(final int index);
    
    int getParamCount();
    
    String getParamName(final int index);
    
    StyledElement getChild(final int index);
    
    boolean isNullable();
    
    List getAnnotations();
    
    List getAnnotationsAt(final int index);
    
    boolean isInline();
}
