/*
 * Keeps two stacks of reversible steps and decides where each newly registered step goes. A step
 * calls registerEvent when an edit happens; undo and redo pop a step and run it, and that run is
 * expected to register its own inverse, which registerEvent routes by the
 * isUndoPerformed/isRedoPerformed flags set just before. After each registration the
 * canUndo/canRedo flags are recomputed and an EditingScreen context is told to refresh.
 */
package com.valtelor.eraser.removeBG.editor.UndoRedoManager;

import android.content.Context;
import android.util.Log;

import com.valtelor.eraser.removeBG.editor.ui.EditingScreen;

import java.util.Stack;

public class UndoRedoManager {
    public Stack<UndoRedoCallBack> undoStack = new Stack<>();
    public Stack<UndoRedoCallBack> redoStack = new Stack<>();

    public Boolean isUndoPerformed = false;
    public Boolean isRedoPerformed = false;
    public Boolean canUndo = false;
    public Boolean canRedo = false;
    String tagLocal = "UndoRedoManager";
    Context context;

    public UndoRedoManager(Context context) {
        this.context = context;
    }

    /**
     * Routing: a step registered while an undo runs goes to redo, one registered during a redo
     * goes to undo, and any other step is a fresh edit that pushes to undo and empties redo.
     */
    public void registerEvent(UndoRedoCallBack undoRedoCallBack) {
        Log.d(tagLocal, "registeredEventCalled");
        // Example: undoStack [A, B]; undo() pops B, whose inverse B' lands here and is pushed to
        // redoStack, so canRedo becomes true.
        if (isUndoPerformed) {
            redoStack.push(undoRedoCallBack);
            Log.d(tagLocal, "redoPush");
            isUndoPerformed = false;
            isRedoPerformed = false;
        } else if (isRedoPerformed) {
            undoStack.push(undoRedoCallBack);
            Log.d(tagLocal, "undoPushed");
            isRedoPerformed = false;
            isUndoPerformed = false;
        } else {
            undoStack.push(undoRedoCallBack);
            Log.d(tagLocal, "else undoPushed");
            redoStack.clear();
            isUndoPerformed = false;
            isRedoPerformed = false;
        }
        setUndoRedoFlags();

        // Called last, after the flags are recomputed.
        if (context instanceof EditingScreen) {
            ((EditingScreen) context).setUndoRedoStates();
        }
    }

    public void undo() {
        Log.d(tagLocal, "undoPerformed");
        // Flags here still reflect the stacks before the pop; they are refreshed when the popped
        // step registers its inverse.
        setUndoRedoFlags();
        // Set before running the step so the step's registerEvent call routes to the redo stack.
        isUndoPerformed = true;
        if (undoStack.size() != 0) {
            Log.d(tagLocal, "undoPerformedA" + undoStack.size());

            undoStack.pop().performUndoRedo();
        } else {
            Log.d(tagLocal, "undoPerformedB");
            isUndoPerformed = false;
            isRedoPerformed = false;
        }
    }

    public void redo() {
        Log.d(tagLocal, "redoPerformed");
        setUndoRedoFlags();
        // Set before running the step so its inverse returns to the undo stack without clearing
        // redo.
        isRedoPerformed = true;
        if (redoStack.size() != 0) {
            Log.d(tagLocal, "redoPerformedA" + redoStack.size());
            redoStack.pop().performUndoRedo();
        } else {
            isUndoPerformed = false;
            isRedoPerformed = false;
            Log.d(tagLocal, "redoPerformedB");

        }

    }

    /**
     * Both flags are false only when both stacks are empty.
     */
    public void setUndoRedoFlags() {
        canUndo = !undoStack.empty();
        canRedo = !redoStack.empty();
    }
}
