/*
 * Keeps the text both as the generic literal value and as a typed String, so a reader of parameter
 * lists can take the name through getStringValue without a cast.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A string literal ("..."); parameter names in a definition are held this way too.
 */
class StringValueNode extends RuleValueNode {

    @NonNull
    private final String stringValue;

    StringValueNode(@Nullable RuleNode parent, @NonNull String value) {
        super(parent, value);
        stringValue = value;
    }

    @NonNull
    public String getStringValue() {
        return stringValue;
    }
}
