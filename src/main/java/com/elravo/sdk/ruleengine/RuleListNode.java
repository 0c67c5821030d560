/*
 * Node whose children are read by their owner rather than run: RuleFormNode walks cond clauses
 * through nodes, and function definitions keep their parameter names here.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list kept as nodes, not run: a definition's parameter list or a cond clause. Evaluating it
 * gives the nodes themselves.
 */
class RuleListNode extends RuleNode {

    final List<RuleNode> nodes = new ArrayList<>();

    RuleListNode(@Nullable RuleNode parent) {
        super(parent);
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        // This is the field's own list, not a copy.
        return nodes;
    }
}
