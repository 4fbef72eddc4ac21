// Stands in for kotlin.jvm.functions.Function6 as a five-flow combine transform (five values and the continuation).
package lambdas;

public interface CombineLambda {
    Object combine(Object a, Object b, Object c, Object d, Object e, java.io.Serializable continuation);
}
