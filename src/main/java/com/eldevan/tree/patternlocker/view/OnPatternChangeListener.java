package com.eldevan.tree.patternlocker.view;

import java.util.List;

/**
 * Follows one drawing on a {@link PatternLockerView}. Cells are numbered 0..8, row by row.
 */
public interface OnPatternChangeListener {

    /** The finger touched the first cell. */
    void onStart(PatternLockerView view);

    /** A cell was added; the list holds every cell hit so far, in order. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** The finger was lifted; the list holds the whole pattern. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The drawn pattern was cleared from the view. */
    void onClear(PatternLockerView view);
}
