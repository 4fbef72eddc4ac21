/*
 * An abstract implementation of InstructionArgs that adds no state or behaviour of its own.
 */
package app.poll;

public abstract class BasePollAction implements InstructionArgs {
}
