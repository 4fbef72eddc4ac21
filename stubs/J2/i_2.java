package J2;

import java.io.Serializable;

/** A five-value suspend transform (Function6 shape; the last argument is the continuation). */
public interface i_2 {
    Object e(Object a, Object b, Object c, Object d, Object e, Serializable continuation);
}
