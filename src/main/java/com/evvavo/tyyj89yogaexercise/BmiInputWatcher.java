package com.evvavo.tyyj89yogaexercise;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

final class BmiInputWatcher
    implements TextWatcher
{

    BmiInputWatcher(BMIActivity bmiactivity)
    {
        activity = bmiactivity;
    }

    /**
     * The length limit tests beforeText, which refers to the field's own text and so already holds
     * this edit: a fourth digit is removed again, at the weight field's cursor.
     */
    public final void afterTextChanged(Editable editable)
    {
        selectionStart = activity.weightEdit.getSelectionStart();
        selectionEnd = activity.weightEdit.getSelectionEnd();
        Log.i("BMIActivity", "" + selectionStart);
        if (beforeText.length() > 3)
        {
            Toast.makeText(activity, "\u6570\u5B57\u603B\u957F\u5EA6\u4E0D\u7B26\u5408\uFF01", Toast.LENGTH_SHORT).show();
            // Removes the one character just before the cursor.
            editable.delete(selectionStart - 1, selectionEnd);
            int cursor = selectionStart;
            activity.weightEdit.setText(editable);
            activity.weightEdit.setSelection(cursor);
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Keeps a reference to the field's text, not a copy, so afterTextChanged sees its length
        // after the edit.
        beforeText = s;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    private CharSequence beforeText;
    final BMIActivity activity;
    private int selectionEnd;
    private int selectionStart;
}
