package ranges;

/** kotlin.ranges.IntProgression from first to last by step; prints as an IntRange does when the step is 1. */
public final class Range extends kotlin.ranges.IntProgression {
    public Range(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return getStep() == 1 ? getFirst() + ".." + getLast() : super.toString();
    }
}
