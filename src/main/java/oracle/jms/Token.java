/*
 * Has no behaviour of its own; the lexer writes every public field directly, and callers compare
 * kind against AQjmsParserConstants.
 */
package oracle.jms;

// One token as the lexer fills it. Comments that come before a returned token hang off it through
// specialToken; several of them are chained back through specialToken and forward through next.
public class Token
{

    public int kind;
    public String image;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
    public Token next;
    public Token specialToken;
}
