/*
 * Splits an ASCII_CharStream into Tokens for an expression language: case-insensitive keywords
 * such as AND, BETWEEN, LIKE and ESCAPE, operators and punctuation, identifiers, quoted
 * identifiers, string and numeric literals, and comments. getNextToken drives each token: it skips
 * blanks, runs a chain of keyword/operator DFA steps (jjMoveStringLiteralDfa0_0 through Dfa6_0)
 * that hands over to the NFA in jjMoveNfa_0 once a keyword prefix stops matching, then backs the
 * stream up to the end of the longest match. The fields curChar, jjmatchedKind and jjmatchedPos
 * carry the current character and best match between these methods, so an instance holds scanning
 * state for its one input_stream. Kinds flagged in jjtoSpecial are not returned but chained onto
 * the next returned token through specialToken.
 */
package oracle.jms;

import java.io.IOException;

/**
 * Implements AQjmsParserConstants to use kind constants such as IDENTIFIER, EOF and DEFAULT
 * directly.
 */
public class AQjmsParserTokenManager
    implements AQjmsParserConstants
{

    /**
     * Starts in the DEFAULT lexical state with 41 round stamps, one per NFA state, and 82 state
     * slots, which jjMoveNfa_0 uses as two alternating halves of 41 for current and next states.
     */
    public AQjmsParserTokenManager(ASCII_CharStream asciicharstream)
    {
        jjrounds = new int[41];
        jjstateSet = new int[82];
        curLexState = DEFAULT;
        defaultLexState = DEFAULT;
        input_stream = asciicharstream;
    }

    /**
     * Same as the one-argument constructor, then switches lexical state; SwitchTo accepts only 0,
     * so any other i throws TokenMgrError after the stream has been set.
     */
    public AQjmsParserTokenManager(ASCII_CharStream asciicharstream, int i)
    {
        this(asciicharstream);
        SwitchTo(i);
    }

    /**
     * Called when keyword/operator matching stops after position i with candidate set l (one bit
     * per kind); returns the NFA state to continue from, or -1 for none, and may record the prefix
     * as an IDENTIFIER ending at i. Example: "NO" at end of input leaves only the NOT bit (1024)
     * at i=1; 11872 contains it, so the two letters become an IDENTIFIER with jjmatchedPos 1.
     */
    private final int jjStopStringLiteralDfa_0(int i, long l)
    {
        switch(i)
        {
        default:
            return -1;

        case 0:
            // This mask holds every keyword bit, 32 through 8192, so a single keyword letter is at
            // least an identifier; the other three tests hand '/', '-' and '.' to the NFA states
            // that continue comments and numbers.
            if((l & 16352L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                return 41;
            }
            if((l & 0x100000000L) != 0L)
                return 3;
            if((l & 0x40000000L) != 0L)
                return 0;
            return (l & 0x400000000L) == 0L ? -1 : 42;

        case 1:
            if((l & 11872L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                jjmatchedPos = 1;
                return 41;
            }
            return (l & 4480L) == 0L ? -1 : 41;

        case 2:
            if((l & 10816L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                jjmatchedPos = 2;
                return 41;
            }
            return (l & 1056L) == 0L ? -1 : 41;

        case 3:
            if((l & 2560L) != 0L)
                return 41;
            if((l & 8256L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                jjmatchedPos = 3;
                return 41;
            }
            return -1;

        case 4:
            if((l & 8256L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                jjmatchedPos = 4;
                return 41;
            }
            return -1;

        case 5:
            if((l & 8192L) != 0L)
                return 41;
            if((l & 64L) != 0L)
            {
                jjmatchedKind = IDENTIFIER;
                jjmatchedPos = 5;
                return 41;
            }
            return -1;

        case 6:
            return -1;
        }
    }

    /**
     * Picks the NFA start state for a literal that stopped at position i and scans on from the
     * next position. A -1 start state matches nothing, so the NFA returns i + 2 and the match
     * recorded earlier stands.
     */
    private final int jjStartNfa_0(int i, long l)
    {
        return jjMoveNfa_0(jjStopStringLiteralDfa_0(i, l), i + 1);
    }

    /**
     * Records a complete fixed token of kind j ending at position i without reading further; the
     * return i + 1 is the number of characters consumed, e.g. '(' gives kind 26, position 0, count
     * 1.
     */
    private final int jjStopAtPos(int i, int j)
    {
        jjmatchedKind = j;
        jjmatchedPos = i;
        return i + 1;
    }

    /**
     * Records kind j ending at position i, then reads one more character and lets the NFA continue
     * from state k so a longer identifier or number can replace it. Example: for "INTO", IN is
     * recorded at position 1, state 41 accepts 'T' and 'O' as identifier characters, and the match
     * becomes IDENTIFIER at position 3. With no following character the recorded match stands and
     * i + 1 characters were consumed.
     */
    private final int jjStartNfaWithStates_0(int i, int j, int k)
    {
        jjmatchedKind = j;
        jjmatchedPos = i;
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            return i + 1;
        }
        return jjMoveNfa_0(k, i + 1);
    }

    /**
     * First DFA step, dispatching on the token's first character with letters in either case.
     * Multi-character candidates go to jjMoveStringLiteralDfa1_0 as one bit per candidate kind;
     * single-character tokens stop at once.
     */
    private final int jjMoveStringLiteralDfa0_0()
    {
        switch(curChar)
        {
        case 33: // '!'
            return jjMoveStringLiteralDfa1_0(0x2000000000L);

        case 40: // '('
            return jjStopAtPos(0, 26);

        case 41: // ')'
            return jjStopAtPos(0, 28);

        case 42: // '*'
            // '*' alone is already a complete token (kind 31), recorded before looking for '**' so
            // that any other following character leaves '*' as the match.
            jjmatchedKind = 31;
            return jjMoveStringLiteralDfa1_0(0x200000000L);

        case 43: // '+'
            return jjStopAtPos(0, 29);

        case 44: // ','
            return jjStopAtPos(0, 27);

        case 45: // '-'
            // '-', '.' and '/' can also begin a comment or a number, so after recording the
            // operator the NFA continues from states 0, 42 and 3 respectively.
            return jjStartNfaWithStates_0(0, 30, 0);

        case 46: // '.'
            return jjStartNfaWithStates_0(0, 34, 42);

        case 47: // '/'
            return jjStartNfaWithStates_0(0, 32, 3);

        case 59: // ';'
            return jjStopAtPos(0, 25);

        case 60: // '<'
            // '<' may stand alone or start '<>' or '<=', so both bits go forward with '<' already
            // recorded as kind 40; '>' works the same with '>='.
            jjmatchedKind = 40;
            return jjMoveStringLiteralDfa1_0(0x21000000000L);

        case 61: // '='
            return jjStopAtPos(0, 35);

        case 62: // '>'
            jjmatchedKind = 38;
            return jjMoveStringLiteralDfa1_0(0x8000000000L);

        case 65: // 'A'
        case 97: // 'a'
            return jjMoveStringLiteralDfa1_0(32L);

        case 66: // 'B'
        case 98: // 'b'
            return jjMoveStringLiteralDfa1_0(64L);

        case 69: // 'E'
        case 101: // 'e'
            return jjMoveStringLiteralDfa1_0(8192L);

        case 78: // 'N'
        case 110: // 'n'
            return jjMoveStringLiteralDfa1_0(3072L);

        case 76: // 'L'
        case 108: // 'l'
            return jjMoveStringLiteralDfa1_0(512L);

        case 79: // 'O'
        case 111: // 'o'
            return jjMoveStringLiteralDfa1_0(4096L);

        case 73: // 'I'
        case 105: // 'i'
            return jjMoveStringLiteralDfa1_0(384L);

        default:
            // Every other first character, such as a digit, a quote or a letter that begins no
            // keyword, is scanned by the NFA from state 2.
            return jjMoveNfa_0(2, 0);
        }
    }

    /**
     * Second DFA step with l holding the candidate kinds still possible. Two-character operators
     * stop here, complete keywords (IN, IS, OR) defer to the NFA through jjStartNfaWithStates_0,
     * and keyword prefixes narrow the candidates for the next step; anything else falls back to
     * the NFA from position 0.
     */
    private final int jjMoveStringLiteralDfa1_0(long l)
    {
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            // End of input after one character: the first character's candidates decide whether it
            // counts as an identifier, 1 reports one character read, and a kind already recorded
            // such as '*' or '<' remains the match.
            jjStopStringLiteralDfa_0(0, l);
            return 1;
        }
        switch(curChar)
        {
        case 42: // '*'
            if((l & 0x200000000L) != 0L)
                return jjStopAtPos(1, 33);
            break;

        case 61: // '='
            if((l & 0x2000000000L) != 0L)
                return jjStopAtPos(1, 37);
            if((l & 0x8000000000L) != 0L)
                return jjStopAtPos(1, 39);
            if((l & 0x20000000000L) != 0L)
                return jjStopAtPos(1, 41);
            break;

        case 62: // '>'
            if((l & 0x1000000000L) != 0L)
                return jjStopAtPos(1, 36);
            break;

        case 78: // 'N'
        case 110: // 'n'
            // 'N' after 'I' completes IN; after 'A' it passes the AND bit (32) on.
            if((l & 128L) != 0L)
                return jjStartNfaWithStates_0(1, IN, 41);
            else
                return jjMoveStringLiteralDfa2_0(l, 32L);

        case 82: // 'R'
        case 114: // 'r'
            if((l & 4096L) != 0L)
                return jjStartNfaWithStates_0(1, OR, 41);
            break;

        case 83: // 'S'
        case 115: // 's'
            if((l & 256L) != 0L)
                return jjStartNfaWithStates_0(1, IS, 41);
            else
                return jjMoveStringLiteralDfa2_0(l, 8192L);

        case 73: // 'I'
        case 105: // 'i'
            return jjMoveStringLiteralDfa2_0(l, 512L);

        case 79: // 'O'
        case 111: // 'o'
            return jjMoveStringLiteralDfa2_0(l, 1024L);

        case 69: // 'E'
        case 101: // 'e'
            return jjMoveStringLiteralDfa2_0(l, 64L);

        case 85: // 'U'
        case 117: // 'u'
            return jjMoveStringLiteralDfa2_0(l, 2048L);

        default:
            break;
        }
        return jjStartNfa_0(0, l);
    }

    /**
     * Third DFA step; Dfa3 to Dfa6 follow the same pattern one position later. l is the candidate
     * set before the last character and l1 the kinds that character can continue.
     */
    private final int jjMoveStringLiteralDfa2_0(long l, long l1)
    {
        // Keeps only candidates in both sets; if none remain the NFA decides from position 0.
        // Example: "AS" offers ESCAPE (8192) while l holds only AND (32), so the NFA scans "AS" as
        // an identifier.
        if((l1 &= l) == 0L)
            return jjStartNfa_0(0, l);
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            // End of input after two characters: the surviving prefix is recorded as an identifier
            // if it is one, and 2 characters count as read.
            jjStopStringLiteralDfa_0(1, l1);
            return 2;
        }
        switch(curChar)
        {
        case 67: // 'C'
        case 99: // 'c'
            return jjMoveStringLiteralDfa3_0(l1, 8192L);

        case 75: // 'K'
        case 107: // 'k'
            return jjMoveStringLiteralDfa3_0(l1, 512L);

        case 84: // 'T'
        case 116: // 't'
            // 'T' completes NOT; for the other candidates it can only continue BETWEEN.
            if((l1 & 1024L) != 0L)
                return jjStartNfaWithStates_0(2, NOT, 41);
            else
                return jjMoveStringLiteralDfa3_0(l1, 64L);

        case 76: // 'L'
        case 108: // 'l'
            return jjMoveStringLiteralDfa3_0(l1, 2048L);

        case 68: // 'D'
        case 100: // 'd'
            // 'D' completes AND; any other candidate falls through to the NFA from position 1.
            if((l1 & 32L) != 0L)
                return jjStartNfaWithStates_0(2, AND, 41);
            break;
        }
        return jjStartNfa_0(1, l1);
    }

    /**
     * Fourth DFA step: completes LIKE and NULL and continues BETWEEN and ESCAPE.
     */
    private final int jjMoveStringLiteralDfa3_0(long l, long l1)
    {
        if((l1 &= l) == 0L)
            return jjStartNfa_0(1, l);
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            jjStopStringLiteralDfa_0(2, l1);
            return 3;
        }
        switch(curChar)
        {
        case 69: // 'E'
        case 101: // 'e'
            if((l1 & 0x200L) != 0L)
                return jjStartNfaWithStates_0(3, LIKE, 41);
            break;

        case 87: // 'W'
        case 119: // 'w'
            return jjMoveStringLiteralDfa4_0(l1, 64L);

        case 65: // 'A'
        case 97: // 'a'
            return jjMoveStringLiteralDfa4_0(l1, 8192L);

        case 76: // 'L'
        case 108: // 'l'
            if((l1 & 2048L) != 0L)
                return jjStartNfaWithStates_0(3, NULL, 41);
            break;
        }
        return jjStartNfa_0(2, l1);
    }

    /**
     * Fifth DFA step, reached only by the BETWEEN and ESCAPE prefixes.
     */
    private final int jjMoveStringLiteralDfa4_0(long l, long l1)
    {
        if((l1 &= l) == 0L)
            return jjStartNfa_0(2, l);
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            jjStopStringLiteralDfa_0(3, l1);
            return 4;
        }
        switch(curChar)
        {
        case 80: // 'P'
        case 112: // 'p'
            return jjMoveStringLiteralDfa5_0(l1, 8192L);

        case 69: // 'E'
        case 101: // 'e'
            return jjMoveStringLiteralDfa5_0(l1, 64L);
        }
        return jjStartNfa_0(3, l1);
    }

    /**
     * Sixth DFA step: 'E' completes ESCAPE or extends BETWEEN; any other character ends keyword
     * matching.
     */
    private final int jjMoveStringLiteralDfa5_0(long l, long l1)
    {
        if((l1 &= l) == 0L)
            return jjStartNfa_0(3, l);
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            jjStopStringLiteralDfa_0(4, l1);
            return 5;
        }
        switch(curChar)
        {
        case 69: // 'E'
        case 101: // 'e'
            if((l1 & 8192L) != 0L)
                return jjStartNfaWithStates_0(5, ESCAPE, 41);
            else
                return jjMoveStringLiteralDfa6_0(l1, 64L);

        default:
            return jjStartNfa_0(4, l1);
        }
    }

    /**
     * Seventh DFA step: 'N' completes BETWEEN, the longest keyword.
     */
    private final int jjMoveStringLiteralDfa6_0(long l, long l1)
    {
        if((l1 &= l) == 0L)
            return jjStartNfa_0(4, l);
        try
        {
            curChar = input_stream.readChar();
        }
        catch(IOException _ex)
        {
            jjStopStringLiteralDfa_0(5, l1);
            return 6;
        }
        switch(curChar)
        {
        case 78: // 'N'
        case 110: // 'n'
            if((l1 & 64L) != 0L)
                return jjStartNfaWithStates_0(6, BETWEEN, 41);
            break;
        }
        return jjStartNfa_0(5, l1);
    }

    /**
     * Appends NFA state i to the next-state list unless it was already added this round;
     * jjrounds[i] holds the round stamp, so no state is processed twice per character.
     */
    private final void jjCheckNAdd(int i)
    {
        if(jjrounds[i] != jjround)
        {
            jjstateSet[jjnewStateCnt++] = i;
            jjrounds[i] = jjround;
        }
    }

    /**
     * Appends jjnextStates[i] through jjnextStates[j] inclusive without the duplicate check;
     * requires i <= j.
     */
    private final void jjAddStates(int i, int j)
    {
        do
            jjstateSet[jjnewStateCnt++] = jjnextStates[i];
        while(i++ != j);
    }

    private final void jjCheckNAddTwoStates(int i, int j)
    {
        jjCheckNAdd(i);
        jjCheckNAdd(j);
    }

    /**
     * Inclusive range with the duplicate check; jjCheckNAddStates(0, 4) adds states 33, 34, 22, 37
     * and 40.
     */
    private final void jjCheckNAddStates(int i, int j)
    {
        do
            jjCheckNAdd(jjnextStates[i]);
        while(i++ != j);
    }

    /**
     * Adds the two states listed at jjnextStates[i] and jjnextStates[i + 1].
     */
    private final void jjCheckNAddStates(int i)
    {
        jjCheckNAdd(jjnextStates[i]);
        jjCheckNAdd(jjnextStates[i + 1]);
    }

    // Runs the NFA from the given start state and returns the position after the longest match
    private final int jjMoveNfa_0(int i, int j)
    {
        // States to process sit in jjstateSet from k up to l - 1 and are read backward; new states
        // are appended at jjnewStateCnt. The first round reads slot 0 and writes from 41, the
        // second half.
        int k = 0;
        jjnewStateCnt = 41;
        int l = 1;
        jjstateSet[0] = i;
        // Integer.MAX_VALUE means no state accepted in this round. Each accepting state can only
        // lower kind, so when several accept on the same character the smallest kind number wins,
        // e.g. 18 over 20.
        int kind = Integer.MAX_VALUE;
        do
        {
            // Each character is a new round; when the counter would reach Integer.MAX_VALUE,
            // ReInitRounds resets every stamp so stale stamps cannot suppress states.
            if(++jjround == Integer.MAX_VALUE)
                ReInitRounds();
            // Characters below 64 are tested against masks where bit n stands for character n;
            // 0x3ff000000000000 holds bits 48 to 57, the digits.
            if(curChar < '@')
            {
                long l2 = 1L << curChar;
                do
                    switch(jjstateSet[--l])
                    {
                    default:
                        break;

                    // State 0 follows a '-': a second '-' starts a single-line comment, which
                    // state 1 extends through any character but line feed and carriage return (its
                    // mask clears bits 10 and 13).
                    case 0:
                        if(curChar == '-')
                        {
                            if(kind > SINGLE_LINE_COMMENT)
                                kind = SINGLE_LINE_COMMENT;
                            jjCheckNAdd(1);
                        }
                        break;

                    case 1:
                        if((0xffffffffffffdbffL & l2) != 0L)
                        {
                            if(kind > SINGLE_LINE_COMMENT)
                                kind = SINGLE_LINE_COMMENT;
                            jjCheckNAdd(1);
                        }
                        break;

                    // State 2 starts a fresh token: a digit begins a number, '.' a fraction, '"' a
                    // quoted identifier, '\'' a string, and '/' or '-' a comment prefix.
                    case 2:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddStates(0, 4);
                        } else
                        if(curChar == '.')
                        {
                            jjCheckNAdd(21);
                            jjCheckNAdd(31);
                        } else
                        if(curChar == '"')
                            jjCheckNAdd(18);
                        else
                        if(curChar == '\'')
                            jjCheckNAdd(13);
                        else
                        if(curChar == '/')
                            jjstateSet[jjnewStateCnt++] = 3;
                        else
                        if(curChar == '-')
                            jjstateSet[jjnewStateCnt++] = 0;
                        break;

                    case 3:
                        if(curChar == '*')
                        {
                            jjCheckNAddTwoStates(4, 5);
                        }
                        break;

                    case 4:
                        if((0xfffffbffffffffffL & l2) != 0L)
                            jjCheckNAddTwoStates(4, 5);
                        break;

                    case 5:
                        if(curChar == '*')
                        {
                            jjCheckNAddTwoStates(5, 6);
                        }
                        break;

                    case 6:
                        if((0xffff7bffffffffffL & l2) != 0L)
                            jjCheckNAddTwoStates(7, 5);
                        else
                        if(curChar == '/' && kind > MULTI_LINE_COMMENT)
                            kind = MULTI_LINE_COMMENT;
                        break;

                    case 7:
                        if((0xfffffbffffffffffL & l2) != 0L)
                            jjCheckNAddTwoStates(7, 5);
                        break;

                    case 9:
                        if(curChar == '/')
                            jjstateSet[jjnewStateCnt++] = 3;
                        break;

                    // State 41 continues identifiers after a keyword prefix: here digits and '$'
                    // (bit 36), in the higher range letters and '_'.
                    case 41:
                        if((0x3ff001000000000L & l2) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAdd(11);
                        }
                        break;

                    case 11:
                        if((0x3ff001000000000L & l2) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAdd(11);
                        }
                        break;

                    case 12:
                        if(curChar == '\'')
                            jjCheckNAdd(13);
                        break;

                    // State 13 is inside a single-quoted string: any character except '\'' stays
                    // inside, and '\'' accepts STRING_LITERAL; state 15 takes '%' or '\'' (bits 37
                    // and 39) after a backslash.
                    case 13:
                        if((0xffffff7fffffffffL & l2) != 0L)
                            jjCheckNAddStates(5, 7);
                        else
                        if(curChar == '\'' && kind > STRING_LITERAL)
                            kind = STRING_LITERAL;
                        break;

                    case 15:
                        if((0xa000000000L & l2) != 0L)
                            jjCheckNAddStates(5, 7);
                        break;

                    case 17:
                        if(curChar == '"')
                            jjCheckNAdd(18);
                        break;

                    // State 18 is inside a double-quoted identifier: any character except '"',
                    // line feed or carriage return continues it, and '"' accepts
                    // QUOTED_IDENTIFIER.
                    case 18:
                        if((0xfffffffbffffdbffL & l2) != 0L)
                            jjCheckNAddTwoStates(18, 19);
                        else
                        if(curChar == '"' && kind > QUOTED_IDENTIFIER)
                            kind = QUOTED_IDENTIFIER;
                        break;

                    case 20:
                        if(curChar == '.')
                            jjCheckNAddTwoStates(21, 31);
                        break;

                    // States 21 to 40 cover numbers: digit runs, an optional fraction after '.',
                    // and after 'e' or 'E' (state 22) an optional sign (state 23) and exponent
                    // digits. Every digit state accepts NUMERIC_LITERAL, so "12", "1.5" and "3e-4"
                    // all end accepted, while "3e" matches only "3".
                    case 21:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(21, 22);
                        }
                        break;

                    case 23:
                        if((0x280000000000L & l2) != 0L)
                            jjstateSet[jjnewStateCnt++] = 24;
                        break;

                    case 24:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(27, 28);
                        } else
                        if(curChar == '.')
                            jjCheckNAdd(25);
                        break;

                    case 25:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(25);
                        }
                        break;

                    case 27:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(27);
                        }
                        break;

                    case 28:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(28);
                        } else
                        if(curChar == '.')
                            jjCheckNAdd(30);
                        break;

                    case 30:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(30);
                        }
                        break;

                    case 31:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(31);
                        }
                        break;

                    case 32:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddStates(0, 4);
                        }
                        break;

                    case 33:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(33, 22);
                        }
                        break;

                    case 34:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(34, 22);
                        } else
                        if(curChar == '.')
                            jjCheckNAdd(36);
                        break;

                    case 36:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(36, 22);
                        }
                        break;

                    case 37:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(37);
                        } else
                        if(curChar == '.')
                            jjCheckNAdd(39);
                        break;

                    case 39:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(39);
                        }
                        break;

                    case 40:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(40);
                        }
                        break;

                    // State 42 follows a leading '.': a digit makes it a number, continued in
                    // state 31 or in 21 with an optional exponent.
                    case 42:
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAdd(31);
                        }
                        if((0x3ff000000000000L & l2) != 0L)
                        {
                            if(kind > NUMERIC_LITERAL)
                                kind = NUMERIC_LITERAL;
                            jjCheckNAddTwoStates(21, 22);
                        }
                        break;
                    }
                while(l != k);
            } else
            if(curChar < '\200')
            {
                // Characters 64 to 127 use their low six bits, so 0x7fffffe07fffffe marks 'A' to
                // 'Z' and 'a' to 'z', and 0x7fffffe87fffffe adds '_'.
                long l3 = 1L << (curChar & 0x3f);
                do
                    switch(jjstateSet[--l])
                    {
                    default:
                        break;

                    // Inside a comment every character of this range is content, so these states
                    // accept without a mask.
                    case 1:
                        if(kind > SINGLE_LINE_COMMENT)
                            kind = SINGLE_LINE_COMMENT;
                        jjstateSet[jjnewStateCnt++] = 1;
                        break;

                    case 2:
                    case 10:
                        if((0x7fffffe07fffffeL & l3) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAddTwoStates(10, 11);
                        }
                        break;

                    case 4:
                        jjCheckNAddTwoStates(4, 5);
                        break;

                    case 6:
                    case 7:
                        jjCheckNAddTwoStates(7, 5);
                        break;

                    case 11:
                        if((0x7fffffe87fffffeL & l3) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAdd(11);
                        }
                        break;

                    case 13:
                        jjCheckNAddStates(5, 7);
                        // A backslash in a string also adds state 15, which lets '%', '_' or '\''
                        // follow as escaped content.
                        if(curChar == '\\')
                            jjstateSet[jjnewStateCnt++] = 15;
                        break;

                    case 15:
                        if(curChar == '_')
                            jjCheckNAddStates(5, 7);
                        break;

                    case 18:
                        jjCheckNAddTwoStates(18, 19);
                        break;

                    case 22:
                        if((0x2000000020L & l3) != 0L)
                            jjAddStates(8, 9);
                        break;

                    case 41:
                        if((0x7fffffe87fffffeL & l3) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAdd(11);
                        }
                        if((0x7fffffe07fffffeL & l3) != 0L)
                        {
                            if(kind > IDENTIFIER)
                                kind = IDENTIFIER;
                            jjCheckNAddTwoStates(10, 11);
                        }
                        break;
                    }
                while(l != k);
            } else
            {
                // From 128 up, jjbitVec0 is indexed by bits 6 and 7 of the low byte; its last two
                // words are all ones, so low bytes 128 to 255 are content in comments, strings and
                // quoted identifiers.
                int i1 = (curChar & 0xff) >> 6;
                long l4 = 1L << (curChar & 0x3f);
                do
                    switch(jjstateSet[--l])
                    {
                    default:
                        break;

                    case 1:
                        if((jjbitVec0[i1] & l4) != 0L)
                        {
                            if(kind > SINGLE_LINE_COMMENT)
                                kind = SINGLE_LINE_COMMENT;
                            jjstateSet[jjnewStateCnt++] = 1;
                        }
                        break;

                    case 4:
                        if((jjbitVec0[i1] & l4) != 0L)
                            jjCheckNAddTwoStates(4, 5);
                        break;

                    case 6:
                    case 7:
                        if((jjbitVec0[i1] & l4) != 0L)
                            jjCheckNAddTwoStates(7, 5);
                        break;

                    case 13:
                        if((jjbitVec0[i1] & l4) != 0L)
                            jjCheckNAddStates(5, 7);
                        break;

                    case 18:
                        if((jjbitVec0[i1] & l4) != 0L)
                            jjCheckNAddTwoStates(18, 19);
                        break;
                    }
                while(l != k);
            }
            // A state accepting on this character makes it the new longest match, ending at
            // position j.
            if(kind != Integer.MAX_VALUE)
            {
                jjmatchedKind = kind;
                jjmatchedPos = j;
                kind = Integer.MAX_VALUE;
            }
            j++;
            // Swaps halves: l becomes the end of the states just added, k the start of that half
            // (41 or 0), and jjnewStateCnt the start of the other half. If nothing was added the
            // two are equal and scanning stops; j counts characters consumed, at least one past
            // jjmatchedPos.
            if((l = jjnewStateCnt) == (k = 41 - (jjnewStateCnt = k)))
                return j;
            try
            {
                curChar = input_stream.readChar();
            }
            catch(IOException _ex)
            {
                // End of input stops the scan; j still counts the characters consumed.
                return j;
            }
        } while(true);
    }

    /**
     * Points the manager at a new stream and restarts round stamping; the lexical state goes back
     * to defaultLexState.
     */
    public void ReInit(ASCII_CharStream asciicharstream)
    {
        jjnewStateCnt = 0;
        jjmatchedPos = 0;
        curLexState = defaultLexState;
        input_stream = asciicharstream;
        ReInitRounds();
    }

    private final void ReInitRounds()
    {
        // Stamps are set below the first round value, so every state counts as unseen; jjround is
        // incremented before use, so the first round used is MIN_VALUE + 2.
        jjround = Integer.MIN_VALUE + 1;
        for(int i = 41; i-- > 0;)
            jjrounds[i] = Integer.MIN_VALUE;

    }

    public void ReInit(ASCII_CharStream asciicharstream, int i)
    {
        ReInit(asciicharstream);
        SwitchTo(i);
    }

    public void SwitchTo(int i)
    {
        // Only one lexical state exists, so 0 is the only value accepted; anything else throws
        // TokenMgrError with code 2 and leaves curLexState as it was.
        if(i >= 1 || i < 0)
        {
            throw new TokenMgrError("Error: Ignoring invalid lexical state : " + i + ". State unchanged.", 2);
        } else
        {
            curLexState = i;
            return;
        }
    }

    private final Token jjFillToken()
    {
        // Fixed-text kinds take their image from jjstrLiteralImages; kinds with a null entry, such
        // as identifiers and literals, copy the matched text from the stream, and positions come
        // from the stream's token bounds.
        switch(jjmatchedKind)
        {
        default:
            Token token = new Token();
            String s = jjstrLiteralImages[jjmatchedKind];
            token.image = s != null ? s : input_stream.GetImage();
            token.kind = jjmatchedKind;
            token.beginLine = input_stream.getBeginLine();
            token.beginColumn = input_stream.getBeginColumn();
            token.endLine = input_stream.getEndLine();
            token.endColumn = input_stream.getEndColumn();
            return token;
        }
    }

    /**
     * Returns the next token with any preceding special tokens attached through specialToken;
     * kinds that are neither token nor special are dropped, and TokenMgrError is thrown when
     * nothing matches.
     */
    public final Token getNextToken()
    {
        Token token = null;
        int i = 0;
        do
        {
            try
            {
                // BeginToken marks the start of a new token; an IOException here means end of
                // input, which yields an EOF token carrying any pending special tokens.
                curChar = input_stream.BeginToken();
            }
            catch(IOException _ex)
            {
                jjmatchedKind = EOF;
                Token token1 = jjFillToken();
                token1.specialToken = token;
                return token1;
            }
            try
            {
                // Skips tab, line feed, carriage return and space, bits 9, 10, 13 and 32 of the
                // mask, before matching.
                while(curChar <= ' ' && (0x100002600L & 1L << curChar) != 0L) 
                    curChar = input_stream.BeginToken();
            }
            catch(IOException _ex)
            {
                // End of input inside the blank run restarts the loop at BeginToken.
                continue;
            }
            // Integer.MAX_VALUE means no match yet; it survives the DFA and NFA only if no kind
            // accepted any prefix.
            jjmatchedKind = Integer.MAX_VALUE;
            jjmatchedPos = 0;
            i = jjMoveStringLiteralDfa0_0();
            if(jjmatchedKind == Integer.MAX_VALUE)
                break;
            // The scan may read past the longest match; the i - jjmatchedPos - 1 extra characters
            // are pushed back. For "<x", '<' is recorded at position 0, the NFA reads 'x' and
            // returns 2, so one character is backed up.
            if(jjmatchedPos + 1 < i)
                input_stream.backup(i - jjmatchedPos - 1);
            // Kind k's flag is bit k & 63 of word k >> 6; regular tokens return at once with
            // pending special tokens attached.
            if((jjtoToken[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 0x3f)) != 0L)
            {
                Token token2 = jjFillToken();
                token2.specialToken = token;
                return token2;
            }
            // Each new special token points back to the previous one through specialToken and
            // forward through next, and token tracks the latest so the next regular token links to
            // the chain's end.
            if((jjtoSpecial[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 0x3f)) != 0L)
            {
                Token token3 = jjFillToken();
                if(token == null)
                {
                    token = token3;
                    continue;
                }
                token3.specialToken = token;
                token = token.next = token3;
            }
        } while(true);
        // Error path: the reported position starts from the end of the failed scan.
        int j = input_stream.getEndLine();
        int k = input_stream.getEndColumn();
        String s = null;
        boolean flag = false;
        try
        {
            // Reading one character ahead shows whether input ended at the offending character.
            input_stream.readChar();
            input_stream.backup(1);
        }
        catch(IOException _ex)
        {
            flag = true;
            // At end of input the error position moves past curChar, to column 0 of the next line
            // if it was a line break; the image is empty when only one character was read.
            s = i <= 1 ? "" : input_stream.GetImage();
            if(curChar == '\n' || curChar == '\r')
            {
                j++;
                k = 0;
            } else
            {
                k++;
            }
        }
        if(!flag)
        {
            // Otherwise the stream is backed up once more before taking the image.
            input_stream.backup(1);
            s = i <= 1 ? "" : input_stream.GetImage();
        }
        throw new TokenMgrError(flag, curLexState, j, k, s, curChar, 0);
    }

    /**
     * Indexed by bits 6 and 7 of a character's low byte; words 2 and 3 are all ones, admitting 128
     * to 255.
     */
    static final long jjbitVec0[] = {
        0L, 0L, -1L, -1L
    };
    /**
     * NFA states added together, addressed by index ranges: 0 to 4 after a first digit, 5 to 7
     * inside a string, 8 to 9 after an exponent letter.
     */
    static final int jjnextStates[] = {
        33, 34, 22, 37, 40, 13, 14, 16, 23, 24
    };
    /**
     * Fixed text per kind, indexed by kind number; a null entry means the image is taken from the
     * input.
     */
    public static final String jjstrLiteralImages[] = {
        "", null, null, null, null, null, null, null, null, null, 
        null, null, null, null, null, null, null, null, null, null, 
        null, null, null, null, null, ";", "(", ",", ")", "+", 
        "-", "*", "/", "**", ".", "=", "<>", "!=", ">", ">=", 
        "<", "<="
    };
    public static final String lexStateNames[] = {
        "DEFAULT"
    };
    /**
     * One bit per kind, bit k of word k >> 6, marking kinds returned as tokens.
     */
    static final long jjtoToken[] = {
        4398039203809L
    };
    /**
     * Same layout, marking kinds that are skipped.
     */
    static final long jjtoSkip[] = {
        786462L
    };
    /**
     * Same layout, marking kinds that getNextToken chains onto the next token instead of
     * returning.
     */
    static final long jjtoSpecial[] = {
        786432L
    };
    private ASCII_CharStream input_stream;
    /**
     * Per NFA state, the round in which it was last added to the next-state list.
     */
    private final int jjrounds[];
    /**
     * Two halves of 41 slots holding the current and next NFA states.
     */
    private final int jjstateSet[];
    /**
     * Character under examination, shared by every matching method.
     */
    protected char curChar;
    int curLexState;
    int defaultLexState;
    /**
     * Next free slot in the half of jjstateSet being filled.
     */
    int jjnewStateCnt;
    int jjround;
    /**
     * Index within the token of the best match's last character; jjmatchedKind below holds its
     * kind, Integer.MAX_VALUE while none.
     */
    int jjmatchedPos;
    int jjmatchedKind;
}
