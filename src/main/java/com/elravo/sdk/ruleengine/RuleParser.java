/*
 * Turns rule text into a tree of RuleNode objects in two passes. readDatum first reads characters
 * into plain data (lists, strings, Integer, Long, Double, Boolean, null and Symbol words), moving
 * pos along the text. build then maps each datum to a node, choosing keyword forms, built-ins or
 * function calls by a list's first word. parse drives both passes for one text and puts every
 * top-level form under a single root block.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reads rule text into nodes. The text is a list language: (name arg ...) calls a built-in, a
 * keyword form or a defined function; "..." is a string; numbers, true, false and null are
 * literals; any other word is a name read as a value; ';' starts a comment. All top-level forms
 * run in one begin block.
 */
class RuleParser {

    /**
     * Whole-word integers with an optional sign, such as -12 or +7.
     */
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
    /**
     * Decimals need a point or an exponent: 1.5, 2., .5 and 3e2 all match. A plain 12 matches only
     * INTEGER, which is checked first.
     */
    private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.\\d*|\\.\\d+|\\d+(?=[eE]))([eE][-+]?\\d+)?");

    private final String text;
    private int pos;

    /** A bare word in the text, as opposed to a string literal. */
    private static final class Symbol {
        final String name;

        Symbol(String name) {
            this.name = name;
        }
    }

    private RuleParser(String text) {
        this.text = text;
    }

    @NonNull
    static RuleExpression parse(@NonNull RuleInfo info) {
        RuleParser parser = new RuleParser(info.text);
        RuleBlockNode root = new RuleBlockNode(null);
        // The root scope also carries the rule's identity as meta values, under dsl_id and
        // rule_group.
        root.getScope().putMeta("dsl_id", info.dslId);
        root.getScope().putMeta("rule_group", info.ruleGroupName);
        while (true) {
            // Blanks and comments are skipped here, so trailing whitespace or a final comment ends
            // the loop instead of reaching readDatum, which would throw.
            parser.skipBlank();
            if (parser.pos >= parser.text.length()) {
                break;
            }
            root.children.add(build(parser.readDatum(), root));
        }
        // Text made only of blanks and comments yields no forms and is refused.
        if (root.children.isEmpty()) {
            throw new RuntimeException("rule text is empty");
        }
        return new RuleExpression(info, root);
    }

    // ---- text to data ----

    private void skipBlank() {
        // Leaves pos on the next meaningful character or at the end. A comment runs up to its
        // newline but not past it; the next pass skips the newline as whitespace.
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ';') {
                while (pos < text.length() && text.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c)) {
                pos++;
            } else {
                return;
            }
        }
    }

    /**
     * Reads one datum, recursing into lists. Example: (if (> a 1) "x") gives [Symbol if, [Symbol
     * >, Symbol a, 1], "x"].
     */
    private Object readDatum() {
        skipBlank();
        if (pos >= text.length()) {
            throw new RuntimeException("rule text ends early");
        }
        char c = text.charAt(pos);
        if (c == '(') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (true) {
                skipBlank();
                if (pos >= text.length()) {
                    throw new RuntimeException("rule text misses ')'");
                }
                if (text.charAt(pos) == ')') {
                    pos++;
                    return list;
                }
                list.add(readDatum());
            }
        }
        // A ')' here has no open list; inside a list, the loop above consumes it.
        if (c == ')') {
            throw new RuntimeException("rule text has unexpected ')' at " + pos);
        }
        if (c == '"') {
            return readString();
        }
        int start = pos;
        // A word ends at whitespace, a parenthesis, a quote or ';', so a;b reads as the word a
        // followed by a comment.
        while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "()\";".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        return atom(text.substring(start, pos));
    }

    private String readString() {
        StringBuilder builder = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return builder.toString();
            }
            // A backslash takes the next character as it is, except that n and t become newline
            // and tab. A backslash then a quote gives a quote.
            if (c == '\\' && pos < text.length()) {
                char e = text.charAt(pos++);
                builder.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
            } else {
                builder.append(c);
            }
        }
        throw new RuntimeException("rule text misses closing quote");
    }

    private static Object atom(String word) {
        if (INTEGER.matcher(word).matches()) {
            // The leading plus is dropped before parsing. A number beyond the long range makes
            // parseLong throw NumberFormatException.
            long value = Long.parseLong(word.startsWith("+") ? word.substring(1) : word);
            // Values that fit an int come back as Integer and larger ones as Long: 7 gives Integer
            // 7 and 3000000000 gives a Long. The casts to Object keep the conditional from
            // widening the int branch to long.
            return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (Object) (int) value : (Object) value;
        }
        if (DECIMAL.matcher(word).matches()) {
            return Double.parseDouble(word);
        }
        switch (word) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                // Any other word, keywords such as if included, becomes a Symbol; build decides
                // what it means.
                return new Symbol(word);
        }
    }

    // ---- data to nodes ----

    @SuppressWarnings("unchecked")
    private static RuleNode build(Object datum, @Nullable RuleNode parent) {
        // Maps one datum to a node under the given parent. Symbols become name lookups, strings
        // become string literals and other non-lists become literals. A list becomes a form chosen
        // by its first word: keywords are tried first, then built-in names, and anything else
        // becomes a call of a defined function.
        if (datum instanceof Symbol) {
            return new RuleSymbolNode(parent, ((Symbol) datum).name);
        }
        if (datum instanceof String) {
            return new StringValueNode(parent, (String) datum);
        }
        if (!(datum instanceof List)) {
            return new RuleValueNode(parent, datum);
        }
        List<Object> list = (List<Object>) datum;
        if (list.isEmpty()) {
            // () becomes a literal holding one empty list, created once here and returned by every
            // evaluation.
            return new RuleValueNode(parent, new ArrayList<>());
        }
        if (!(list.get(0) instanceof Symbol)) {
            throw new RuntimeException("rule call must start with a name: " + plain(datum));
        }
        String head = ((Symbol) list.get(0)).name;
        List<Object> rest = list.subList(1, list.size());
        switch (head) {
            case RuleConstants.FlowKeywords.BEGIN: {
                RuleBlockNode block = new RuleBlockNode(parent);
                for (Object item : rest) {
                    block.children.add(build(item, block));
                }
                return block;
            }
            case RuleConstants.FunctionNames.QUOTE:
                expect(head, rest, 1, 1);
                // quote takes its one part unevaluated, as plain data: (quote (a 1)) gives the
                // list ["a", 1].
                return new RuleValueNode(parent, plain(rest.get(0)));
            case RuleConstants.FlowKeywords.IF: {
                expect(head, rest, 2, 3);
                RuleFormNode form = new RuleFormNode(parent, head);
                for (Object item : rest) {
                    form.children.add(build(item, form));
                }
                return form;
            }
            case RuleConstants.FlowKeywords.COND: {
                RuleFormNode form = new RuleFormNode(parent, head);
                for (Object clause : rest) {
                    if (!(clause instanceof List) || ((List<Object>) clause).isEmpty()) {
                        throw new RuntimeException("cond clause must be (test expr ...)");
                    }
                    RuleListNode clauseNode = new RuleListNode(form);
                    List<Object> items = (List<Object>) clause;
                    Object test = items.get(0);
                    // A test written as the word else becomes a literal true.
                    boolean isElse = test instanceof Symbol && "else".equals(((Symbol) test).name);
                    clauseNode.nodes.add(isElse ? new RuleValueNode(clauseNode, true) : build(test, clauseNode));
                    for (Object item : items.subList(1, items.size())) {
                        clauseNode.nodes.add(build(item, clauseNode));
                    }
                    form.children.add(clauseNode);
                }
                return form;
            }
            case RuleConstants.VariableKeywords.VAR: {
                expect(head, rest, 2, 2);
                RuleFormNode form = new RuleFormNode(parent, head);
                form.name = name(rest.get(0));
                form.children.add(build(rest.get(1), form));
                return form;
            }
            case RuleConstants.VariableKeywords.DEF: {
                // def needs a name and at least one more part. Two parts mean (def name body);
                // more mean (def name (params) body ...).
                expect(head, rest, 2, Integer.MAX_VALUE);
                RuleFormNode form = new RuleFormNode(parent, head);
                form.name = name(rest.get(0));
                if (rest.size() == 2) {
                    form.children.add(build(rest.get(1), form));
                } else {
                    addFunction(form, rest.get(1), rest.subList(2, rest.size()));
                }
                return form;
            }
            case RuleConstants.VariableKeywords.LAMBDA: {
                expect(head, rest, 2, Integer.MAX_VALUE);
                RuleFormNode form = new RuleFormNode(parent, head);
                addFunction(form, rest.get(0), rest.subList(1, rest.size()));
                return form;
            }
            default:
                break;
        }
        // Built-ins keep their argument nodes in args. Any other head becomes a RuleFunctionCall
        // by that name.
        if (RuleBuiltinCall.NAMES.contains(head)) {
            RuleBuiltinCall call = new RuleBuiltinCall(parent, head);
            for (Object item : rest) {
                call.args.add(build(item, call));
            }
            return call;
        }
        List<RuleNode> params = new ArrayList<>();
        // The argument list is handed to the call before it is filled, so each argument node can
        // name the call as its parent.
        RuleFunctionCall call = new RuleFunctionCall(parent, head, params);
        for (Object item : rest) {
            params.add(build(item, call));
        }
        return call;
    }

    /**
     * A function definition as RuleFunctionCall reads it: [parameter names, body].
     */
    @SuppressWarnings("unchecked")
    private static void addFunction(RuleFormNode form, Object params, List<Object> body) {
        // Each parameter name becomes a StringValueNode inside one RuleListNode. A body of several
        // expressions is wrapped in a new block so that it runs as one. Example: (lambda (a b) (x)
        // (y)) gives [list of a and b, block of (x) and (y)].
        if (!(params instanceof List)) {
            throw new RuntimeException("parameter list expected: " + plain(params));
        }
        RuleListNode paramNode = new RuleListNode(form);
        for (Object param : (List<Object>) params) {
            paramNode.nodes.add(new StringValueNode(paramNode, name(param)));
        }
        form.children.add(paramNode);
        if (body.size() == 1) {
            form.children.add(build(body.get(0), form));
        } else {
            RuleBlockNode block = new RuleBlockNode(form);
            for (Object item : body) {
                block.children.add(build(item, block));
            }
            form.children.add(block);
        }
    }

    /**
     * Accepts a bare word or a quoted string as a name; a number, a list or null is refused.
     */
    private static String name(Object datum) {
        if (datum instanceof Symbol) {
            return ((Symbol) datum).name;
        }
        if (datum instanceof String) {
            return (String) datum;
        }
        throw new RuntimeException("name expected: " + plain(datum));
    }

    /**
     * Counts the parts after the head, both limits inclusive: if takes 2 or 3, so (if c) fails
     * with 1.
     */
    private static void expect(String head, List<Object> rest, int min, int max) {
        if (rest.size() < min || rest.size() > max) {
            throw new RuntimeException("wrong number of parts in " + head + ": " + rest.size());
        }
    }

    /** A quoted datum as plain values: lists stay lists, names become strings. */
    @SuppressWarnings("unchecked")
    private static Object plain(Object datum) {
        if (datum instanceof Symbol) {
            return ((Symbol) datum).name;
        }
        if (datum instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) datum) {
                list.add(plain(item));
            }
            return list;
        }
        return datum;
    }
}
