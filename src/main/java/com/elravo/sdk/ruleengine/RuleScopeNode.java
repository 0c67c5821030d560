/*
 * A syntax tree node that owns its own RuleScope, created together with the node. RuleLookup
 * searches this scope while climbing parents, and RuleFunctionCall binds argument values into it.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自带作用域的节点
 * 规则引擎语法树元素接口
 */
abstract class RuleScopeNode extends RuleNode {

    @NonNull
    protected RuleScope scope = new RuleScope();

    public RuleScopeNode(@Nullable RuleNode parent) {
        super(parent);
    }

    @NonNull
    public RuleScope getScope() {
        return scope;
    }
}
