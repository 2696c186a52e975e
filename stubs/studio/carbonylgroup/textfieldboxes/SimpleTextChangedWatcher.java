// Stand-in for the TextFieldBoxes library (not served here): told the new text and whether the field has focus.
package studio.carbonylgroup.textfieldboxes;

public interface SimpleTextChangedWatcher {
    void onTextChanged(String text, boolean hasFocus);
}
