/*
 * Static helpers for the syntax tree. The three lookups search first in the given evaluation scope
 * and then in the scope of each RuleScopeNode found while climbing parent links from the start
 * node, and the first hit wins. calculate folds a list of numbers with one operator, working in
 * double and then narrowing the result back to int or long when no operand was a floating-point
 * type and every division was exact.
 */
package com.elravo.sdk.ruleengine;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

class RuleLookup {

    /**
     * 特殊查找: 查找函数实现
     * 函数实现是个列表
     *
     * @param startNode 开始查找的节点
     * @param scope     开始查找的作用域
     * @param name      函数名
     * @return 函数实现
     */
    @Nullable
    public static List<RuleNode> collectFunctions(@NonNull RuleNode startNode, @Nullable RuleScope scope, @NonNull String name) {
        // 先查找当前节点的作用域，防止出现内部函数和外层重名
        if (scope != null) {
            Pair<Boolean, List<RuleNode>> findMeta = scope.findFunction(name);
            // The evaluation scope is checked first, so a name bound at call time hides an outer
            // definition with the same name.
            if (findMeta.first) {
                return findMeta.second;
            }
        }

        RuleNode curNode = startNode;
        while (curNode != null) {
            // Nodes without a scope are passed over, but the climb continues through their parents
            // up to the root.
            if (curNode instanceof RuleScopeNode) {
                Pair<Boolean, List<RuleNode>> findMeta = ((RuleScopeNode) curNode).getScope().findFunction(name);
                if (findMeta.first) {
                    return findMeta.second;
                }
            }
            curNode = curNode.getParent();
        }

        return null;
    }

    /**
     * Requires a non-empty list; get(0) throws on an empty list, and a single element is returned
     * after narrowing. "+", "-" and "*" are handled explicitly, and any other symbol divides. All
     * work is done in double, so long operands beyond 2^53 lose precision.
     */
    public static Object calculate(@NonNull List<Number> values, @NonNull String operationSymbol) {
        boolean hasDouble = values.get(0) instanceof Double;
        boolean hasFloat = !hasDouble && values.get(0) instanceof Float;
        double value = values.get(0).doubleValue();
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i) instanceof Double) {
                hasDouble = true;
            } else if (values.get(i) instanceof Float) {
                hasFloat = true;
            }

            switch (operationSymbol) {
                case RuleConstants.OperatorSymbols.PLUS:
                    value += values.get(i).doubleValue();
                    break;
                case RuleConstants.OperatorSymbols.MINUS:
                    value -= values.get(i).doubleValue();
                    break;
                case RuleConstants.OperatorSymbols.MULTIPLY:
                    value *= values.get(i).doubleValue();
                    break;
                // Division checks each divisor, so a zero divisor throws instead of producing
                // infinity.
                default:
                    double divisor = values.get(i).doubleValue();
                    if (divisor == 0) {
                        throw new ArithmeticException("Division by zero");
                    }
                    // A non-exact division forces a floating-point result. For example, [7, 2]
                    // gives 7 % 2 = 1, so the result is the double 3.5, while [6, 3] stays
                    // integral and returns the int 2.
                    if (value % divisor != 0) {   // 除法操作，结果是浮点数
                        hasDouble = true;   // 直接把值类型变成浮点型
                    }
                    value /= divisor;
                    break;
            }
        }

        // Any Double or Float operand makes the result a double; for example, [1, 2.0] with "+"
        // returns 3.0.
        if (hasDouble || hasFloat) {
            return value;
        } else {
            // Integral results are narrowed to the smallest type that fits: an int if within int
            // range, otherwise a long, otherwise the double unchanged.
            if (value <= Integer.MAX_VALUE && value >= Integer.MIN_VALUE) {
                return (int) value;
            } else if (value <= Long.MAX_VALUE && value >= Long.MIN_VALUE) {
                return (long) value;
            } else {
                return value;
            }
        }
    }

    /**
     * 查找变量
     * 会在当前作用域以及所有父节点作用域中查找
     *
     * @param startNode 开始查找的节点
     * @param scope     开始查找的作用域
     * @param name      变量名
     * @return (found, valueNode)
     * found 表示是否找到，关联值为找到的节点
     */
    @NonNull
    public static Pair<Boolean, Object> lookupValue(@NonNull RuleNode startNode, @Nullable RuleScope scope, @NonNull String name) {
        // 先查找当前节点
        if (scope != null) {
            // Returns the scope's own Pair as found, so the caller gets exactly what
            // RuleScope.findValue produced.
            Pair<Boolean, Object> findMeta = scope.findValue(name);
            if (findMeta.first) {
                return findMeta;
            }
        }

        RuleNode curNode = startNode;
        while (curNode != null) {
            if (curNode instanceof RuleScopeNode) {
                Pair<Boolean, Object> findMeta = ((RuleScopeNode) curNode).getScope().findValue(name);
                if (findMeta.first) {
                    return findMeta;
                }
            }
            curNode = curNode.getParent();
        }

        // A not-found result is always Pair(false, null), never null, so a variable bound to null
        // can be told apart through the first value.
        return new Pair<>(false, null);
    }


    /**
     * 查找 meta
     *
     * @param startNode 开始查找的节点
     * @param scope     开始查找的作用域
     * @param name      关键字
     * @return (found, valueNode)
     * found 表示是否找到，关联值为找到的节点
     */
    @NonNull
    public static Pair<Boolean, Object> lookupMeta(@NonNull RuleNode startNode, @Nullable RuleScope scope, @NonNull String name) {
        // 先查找当前节点
        if (scope != null) {
            // Uses the same search order as lookupValue, but through RuleScope.findMeta.
            Pair<Boolean, Object> findMeta = scope.findMeta(name);
            if (findMeta.first) {
                return findMeta;
            }
        }

        RuleNode curNode = startNode;
        while (curNode != null) {
            if (curNode instanceof RuleScopeNode) {
                Pair<Boolean, Object> findMeta = ((RuleScopeNode) curNode).getScope().findMeta(name);
                if (findMeta.first) {
                    return findMeta;
                }
            }
            curNode = curNode.getParent();
        }

        return new Pair<>(false, null);
    }
}
