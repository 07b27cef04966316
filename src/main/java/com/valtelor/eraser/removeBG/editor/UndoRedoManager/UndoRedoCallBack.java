/*
 * Callback for one reversible step, run by the undo/redo stacks to apply it.
 */
package com.valtelor.eraser.removeBG.editor.UndoRedoManager;

public interface UndoRedoCallBack {
    void performUndoRedo();
}
