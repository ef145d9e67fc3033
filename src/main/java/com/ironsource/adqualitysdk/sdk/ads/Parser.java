/*
 * A recursive-descent parser over a string with a single cursor. ParsedValue.parse builds a fresh
 * parser, reads ';'-separated statements, and turns any IllegalArgumentException into an error
 * message with an empty statement list. A statement is an assignment or an expression; expressions
 * are string, number, boolean, null and list literals, names, and calls with an optional module
 * prefix. peek skips whitespace before every token and returns 0 at the end.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Parses a script body (syntax in the README's script language section) into expressions. */
public final class Parser {
    private final String source;
    /**
     * Moves forward only, except where parseStatement rewinds after a name that is not assigned
     * and where parseList steps back to report an error position.
     */
    private int position;

    private Parser(String source) {
        this.source = source;
    }

    /** A parsed body: its statements, or the syntax error that stopped the parse. */
    static final class ParsedValue {
        final List<Expression> statements;
        final String error;

        private ParsedValue(List<Expression> statements, String error) {
            this.statements = statements;
            this.error = error;
        }

        static ParsedValue parse(String source) {
            try {
                // A null source parses as empty, giving no statements and no error.
                return new ParsedValue(new Parser(source == null ? "" : source).parseStatements(), null);
            } catch (IllegalArgumentException e) {
                return new ParsedValue(Collections.<Expression>emptyList(), e.getMessage());
            }
        }
    }

    private List<Expression> parseStatements() {
        List<Expression> statements = new ArrayList<>();
        while (true) {
            // Empty statements such as ";;" are skipped.
            while (peek() == ';') {
                position++;
            }
            if (peek() == 0) {
                return statements;
            }
            statements.add(parseStatement());
            // Each statement must be followed by ';' or the end, so "a = 1; b" is two statements
            // and a trailing ';' is optional.
            if (peek() != ';' && peek() != 0) {
                throw error("';' expected");
            }
        }
    }

    private Expression parseStatement() {
        int start = position;
        if (isNameStart(peek())) {
            String name = readName();
            // One token of lookahead: "a = 1" becomes an assignment, while "a(1)" or a bare "a"
            // rewinds to the start of the name and is parsed as an expression.
            if (peek() == '=') {
                position++;
                return new Expression.Assign(name, parseExpression());
            }
            position = start;
        }
        return parseExpression();
    }

    private Expression parseExpression() {
        char c = peek();
        if (c == '"') {
            return new Expression.Literal(readString());
        }
        if (c == '[') {
            position++;
            return new Expression.ListLiteral(parseList(']'));
        }
        // A leading '-' starts a number, and readNumber then takes only digits and dots, so a lone
        // '-' is reported as a bad number.
        if (Character.isDigit(c) || c == '-') {
            return new Expression.Literal(readNumber());
        }
        if (!isNameStart(c)) {
            throw error("value expected");
        }
        String name = readName();
        if (name.equals("true") || name.equals("false")) {
            return new Expression.Literal(Boolean.valueOf(name));
        }
        if (name.equals("null")) {
            return new Expression.Literal(null);
        }
        String module = null;
        // "mod.fn(...)" becomes a call with a module; a module prefix without a following '(' is
        // an error.
        if (peek() == '.') {
            position++;
            module = name;
            skipSpaces();
            if (!isNameStart(peek())) {
                throw error("name expected");
            }
            name = readName();
        }
        if (peek() == '(') {
            position++;
            return new Expression.Call(module, name, parseList(')'));
        }
        if (module != null) {
            throw error("'(' expected");
        }
        // A bare name, read by the interpreter as a variable or function reference.
        return new Expression.Name(name);
    }

    /** Comma-separated expressions up to the closing character, which is consumed. */
    private List<Expression> parseList(char close) {
        List<Expression> items = new ArrayList<>();
        // An empty list such as "()" or "[]" returns no items.
        if (peek() == close) {
            position++;
            return items;
        }
        while (true) {
            items.add(parseExpression());
            char c = peek();
            // The character after each item is consumed before it is checked, and on a wrong one
            // the cursor steps back, so "f(1 2)" reports "',' or ')' expected at 4", the index of
            // the 2.
            position++;
            if (c == close) {
                return items;
            }
            if (c != ',') {
                position--;
                throw error("',' or '" + close + "' expected");
            }
        }
    }

    private String readString() {
        StringBuilder text = new StringBuilder();
        // Skips the opening quote.
        position++;
        while (position < source.length()) {
            char c = source.charAt(position++);
            if (c == '"') {
                return text.toString();
            }
            // A backslash makes the next character literal, so \" and \\ give a quote and a
            // backslash, while \n gives a plain n.
            if (c == '\\' && position < source.length()) {
                c = source.charAt(position++);
            }
            text.append(c);
        }
        // Reached when the source ends before a closing quote.
        throw error("unterminated string");
    }

    private Number readNumber() {
        int start = position;
        // The first character, a digit or '-', is taken without checking.
        position++;
        while (position < source.length() && (Character.isDigit(source.charAt(position)) || source.charAt(position) == '.')) {
            position++;
        }
        String text = source.substring(start, position);
        try {
            if (text.contains(".")) {
                // Any dot makes a Double, so 1.5 is a Double, and text with several dots such as
                // 1.2.3 fails in valueOf and is reported as a bad number.
                return Double.valueOf(text);
            }
            long number = Long.parseLong(text);
            // Whole numbers become an Integer when they fit and a Long otherwise: 42 is an
            // Integer, and 3000000000 is a Long because casting it to int changes it.
            return number == (int) number ? (Number) (int) number : (Number) number;
        } catch (NumberFormatException e) {
            throw error("bad number " + text);
        }
    }

    private String readName() {
        int start = position;
        // After the first character, letters, digits, '_' and '$' continue a name.
        while (position < source.length() && (isNameStart(source.charAt(position)) || Character.isDigit(source.charAt(position)))) {
            position++;
        }
        return source.substring(start, position);
    }

    private static boolean isNameStart(char c) {
        return Character.isLetter(c) || c == '_' || c == '$';
    }

    /** The next character after blanks, or 0 at the end. */
    private char peek() {
        skipSpaces();
        return position < source.length() ? source.charAt(position) : 0;
    }

    private void skipSpaces() {
        while (position < source.length() && Character.isWhitespace(source.charAt(position))) {
            position++;
        }
    }

    private IllegalArgumentException error(String message) {
        // The position is the offset into the source where parsing failed, such as "value expected
        // at 3".
        return new IllegalArgumentException(message + " at " + position);
    }
}
