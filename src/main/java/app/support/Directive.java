package app.support;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Directive {
    public DirectiveType type;
    public String[] parts;

    public Directive(String name, DirectiveType type) {
        this.type = type;
    }

    public static List<Directive> parseDirectives(JSONObject json) {
        List<Directive> directives = new ArrayList<>();

        if (json == null) {
            return directives;
        }

        String name = json.optString("name", "");
        String[] directiveNames = splitDirectiveString(name);
        if (directiveNames == null) {
            return directives;
        }

        for (int i = 0; i < directiveNames.length; i++) {
            DirectiveType type = DirectiveType.fromName(directiveNames[i]);
            if (type != DirectiveType.None) {
                Directive directive = new Directive(directiveNames[i], type);
                directive.parts = parseArguments(directiveNames[i]);

                directives.add(directive);
            }
        }

        return directives;
    }

    public static void applyTidDirective(Directive directive) {
        String[] parts = directive.getParts();
        if (parts == null || parts.length != 3) {
            return;
        }

        if (TextUtils.equals("tid", parts[0])) {
            TidManager tid = TidManager.getInstance(AppSession.getCurrent().getId());
            if (!TextUtils.isEmpty(parts[1]) && !TextUtils.isEmpty(parts[2])) {
                tid.set(parts[1], parts[2]);
            }
        }
    }

    public static String[] splitDirectiveString(String source) {
        return !TextUtils.isEmpty(source) ? source.split(";") : null;
    }

    public static String[] parseArguments(String directive) {
        List<String> result = new ArrayList<>();

        int openBracketIndex = directive.indexOf('(');
        int closeBracketIndex = directive.lastIndexOf(')');
        if (openBracketIndex == -1 || closeBracketIndex == -1 || closeBracketIndex <= openBracketIndex) {
            return null;
        }

        String argumentsString = directive.substring(openBracketIndex + 1, closeBracketIndex).trim();

        String[] args = argumentsString.split("' *, *'", -1);
        for (String arg : args) {
            result.add(arg.trim().replaceAll("'", "").replaceAll("\"", ""));
        }

        return result.toArray(new String[0]);
    }

    public DirectiveType getType() {
        return type;
    }

    public String[] getParts() {
        return parts;
    }
}
