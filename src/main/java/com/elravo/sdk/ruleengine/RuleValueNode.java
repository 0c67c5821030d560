/*
 * Holds a literal fixed at parse time and returns that same object on every evaluation, ignoring
 * context and scope. A mutable value, such as the list made for (), is shared by all evaluations.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A literal: number, boolean, null, or a quoted datum.
 */
class RuleValueNode extends RuleNode {

    @Nullable
    private final Object value;

    RuleValueNode(@Nullable RuleNode parent, @Nullable Object value) {
        super(parent);
        this.value = value;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        return value;
    }
}
