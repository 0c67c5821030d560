/*
 * Base class for syntax tree nodes. Each node keeps a link to its parent, and the RuleLookup
 * searches climb those links toward the root to resolve names. Subclasses implement evaluate,
 * which receives the rule context and an optional scope from the caller.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 规则引擎语法树元素接口
 */
abstract class RuleNode {

    protected RuleNode parent;

    /**
     * The root node has a null parent, which ends every lookup climb.
     */
    public RuleNode(@Nullable RuleNode parent) {
        this.parent = parent;
    }

    /**
     * 执行节点对应的逻辑
     * @param ruleContext 执行环境
     * @param evaluateScope 执行是所在作用域
     */
    public abstract Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope);

    /**
     * 获取父节点，没有则返回空
     */
    @Nullable
    public RuleNode getParent() {
        return parent;
    }
}
