/*
 * One level of names for a rule, with every read and write under the object lock. Each find
 * returns a Pair whose first part says whether the name was found and whose second part holds what
 * was found. Functions, values and meta values live in separate maps, so one name can appear in
 * each.
 */
package com.elravo.sdk.ruleengine;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Names defined at one level of a rule: variables (var, call parameters), functions (def) and
 * meta values. A variable holding a lambda is also found as a function.
 */
class RuleScope {

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<RuleNode>> functions = new HashMap<>();
    private final Map<String, Object> metas = new HashMap<>();

    @NonNull
    public synchronized Pair<Boolean, List<RuleNode>> findFunction(@NonNull String name) {
        // functions is checked before values, so a def shadows a variable of the same name.
        if (functions.containsKey(name)) {
            return new Pair<>(true, functions.get(name));
        }
        Object value = values.get(name);
        // A variable holding a lambda, as from (var f (lambda (x) x)), can be called like a def.
        if (value instanceof RuleLambda) {
            return new Pair<>(true, ((RuleLambda) value).nodes);
        }
        return new Pair<>(false, null);
    }

    @NonNull
    public synchronized Pair<Boolean, Object> findValue(@NonNull String name) {
        // containsKey keeps a variable set to null apart from one that was never set.
        if (values.containsKey(name)) {
            return new Pair<>(true, values.get(name));
        }
        return new Pair<>(false, null);
    }

    @NonNull
    public synchronized Pair<Boolean, Object> findMeta(@NonNull String name) {
        if (metas.containsKey(name)) {
            return new Pair<>(true, metas.get(name));
        }
        return new Pair<>(false, null);
    }

    public synchronized void putValue(@NonNull String name, Object value) {
        // Binding a name again replaces its old value; nothing is ever removed.
        values.put(name, value);
    }

    public synchronized void putFunction(@NonNull String name, @NonNull List<RuleNode> nodes) {
        functions.put(name, nodes);
    }

    public synchronized void putMeta(@NonNull String name, Object value) {
        metas.put(name, value);
    }
}
