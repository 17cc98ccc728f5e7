/*
 * Draws the position and game messages as text on standard output, with the messages in German.
 * The constructor takes the board and game handler from HandlerRegistry and the white and black
 * colours from ColorHandler, and every method reads the live position through them. renderBoard
 * decides from the orientation and the player to move whether to flip the board. It then walks a
 * single loop of ranks and files, with one extra row for file letters and one extra column for
 * rank numbers, between the two player names. getPromotionPiece blocks on Console.input, the
 * Scanner that Console.command creates.
 */
package de.obnono.jazzchess.ui;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.MoveHistory;
import de.obnono.jazzchess.logic.game.IField;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.color.IColor;
import de.obnono.jazzchess.logic.game.piece.IPiece;
import de.obnono.jazzchess.logic.game.type.IGame;
import de.obnono.jazzchess.other.TextConnector;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements an interface in the console.
 * Renders the chess board.
 *
 */
public class ClassicConsoleInterface implements IInterface {

    private IBoard board;

    /**
     * Stays null until setOrientation is called; renderBoard then draws it like WHITE, because
     * only BLACK and CURRENT flip the board.
     */
    private Orientation orientation;

    private IGame gameHandler;

    /**
     * Colour objects looked up by name, used to find each player and to mark the side to move with
     * " (*)".
     */
    private IColor white;
    private IColor black;

    /**
     * Board and game handler are read once here, so an instance keeps showing the handlers that
     * were registered when it was built.
     */
    public ClassicConsoleInterface() {
        this.board = HandlerRegistry.getInstance().getBoardHandler();
        this.gameHandler = HandlerRegistry.getInstance().getGameHandler();

        this.white = ColorHandler.getInstance().get("white");
        this.black = ColorHandler.getInstance().get("black");
    }

    @Override
    public void setOrientation(Orientation o) {
        this.orientation = o;
    }

    @Override
    public void renderBoard() {

        boolean flipped;

        StringBuilder sb = new StringBuilder(" \n");

        // determine if board will be rendered flipped or non-flipped

        flipped = false;

        if (orientation == Orientation.BLACK)
            flipped = true;
        // CURRENT flips only while the player to move has the colour named "black", so the side to
        // move sits at the bottom.
        if (orientation == Orientation.CURRENT) {
            if (gameHandler.getCurrentPlayer().getColor().getName().equals("black"))
                flipped = true;
        }

        // Name of the player at the top

        if (flipped) {
            sb.append(gameHandler.getPlayer(white).getName());
            if (gameHandler.getCurrentPlayer().getColor().equals(white))
                sb.append(" (*)");
        } else {
            sb.append(gameHandler.getPlayer(black).getName());
            if (gameHandler.getCurrentPlayer().getColor().equals(black))
                sb.append(" (*)");
        }

        sb.append("\n \n");

        // calculate board boundaries

        int rowStart = 0;
        // These bounds are for the flipped board: ranks run upward from 0 to the height, where the
        // extra row prints letters, and files run from width-1 down to -1, where the extra column
        // prints the rank number. On 8x8 this puts rank 1 on top and files H to A, with rank
        // numbers on the right.
        int rowEnd = board.getHeight() + 1;
        int rowStep = 1;
        int letterRow = rowEnd - 1;
        int colStart = board.getWidth() - 1;
        int colEnd = -2;
        int colStep = -1;
        int numberCol = colEnd + 1;

        if (flipped == false) {
            // Unflipped, ranks run from height-1 down to -1, so on 8x8 rank 8 is printed first and
            // the letter row last, and files run A to H with the number column at index width,
            // again on the right.
            rowStart = board.getHeight() - 1;
            rowEnd = -2;
            rowStep = -1;
            letterRow = rowEnd + 1;
            colStart = 0;
            colEnd = board.getWidth() + 1;
            colStep = 1;
            numberCol = colEnd - 1;
        }

        // render the board

        for (int row = rowStart; row != rowEnd; row += rowStep) {

            if (row == letterRow) {
                // The letter loop stops at the number column's index, so it prints one letter per
                // file in the same direction as the squares: A to H on an 8-wide board, or H to A
                // flipped.
                for (int col = 'A' + colStart; col != 'A' + numberCol; col += colStep) {
                    sb.append("  " + (char) col + " ");
                }
                sb.append("\n");
                continue;
            }

            for (int col = colStart; col != colEnd; col += colStep) {

                // The extra column, -1 or width, has no field, so it must be handled before
                // getField is called.
                if (col == numberCol) {
                    sb.append("| " + (row + 1));
                    continue;
                }

                IField field = board.getField(col, row);

                IPiece piece = field.getPiece();

                if (piece == null)
                    sb.append("| _ ");
                else {
                    String name = piece.getLocalizedShortName();

                    // White pieces print upper case and black lower case, so the same short name
                    // shows which side owns the piece.
                    if (piece.getColor().equals(ColorHandler.getInstance().get("white")))
                        sb.append("| " + name.toUpperCase() + " ");
                    else if (piece.getColor().equals(ColorHandler.getInstance().get("black")))
                        sb.append("| " + name.toLowerCase() + " ");
                }

            }
            sb.append("\n");
        }

        // Name of the player at the bottom

        sb.append("\n");
        if (flipped == false) {
            sb.append(gameHandler.getPlayer(white).getName());
            if (gameHandler.getCurrentPlayer().getColor().equals(white))
                sb.append(" (*)");
        } else {
            sb.append(gameHandler.getPlayer(black).getName());
            if (gameHandler.getCurrentPlayer().getColor().equals(black))
                sb.append(" (*)");
        }

        System.out.println(sb.toString());
    }

    @Override
    public void notifyCheck() {
        System.out.println("Schach!");
    }

    @Override
    public void notifyGameOver(Result r) {
        System.out.println("Spiel beendet.");

        // A null winner is reported as a draw; otherwise the winner's name and the result's output
        // string are printed, and the reason follows in both cases.
        if (r.winner == null)
            System.out.print("Das Spiel endete remis. ");
        else {
            System.out.print(MessageFormat.format("{0} hat gewonnen. Ergebnis: {1}. ", r.winner.getName(), r.outputString));
        }
        System.out.println(MessageFormat.format("Grund: {0}", r.description));
    }

    @Override
    public void printMoves() {
        LinkedList<IMove> moves = MoveHistory.getInstance().getMoves();

        System.out.println(MessageFormat.format("{0} - {1}",
                HandlerRegistry.getInstance().getGameHandler().getPlayer(ColorHandler.getInstance().get("white")).getName(),
                HandlerRegistry.getInstance().getGameHandler().getPlayer(ColorHandler.getInstance().get("black")).getName()));

        // Moves are paired by index: each even index fills the first column, under white's name in
        // the header, and the next odd one the second, numbered i/2+1. With three moves this
        // prints 1 with moves 0 and 1, then 2 with move 2 and an empty second column.
        for (int i = 0; i < moves.size(); i += 2) {
            String move1 = moves.get(i).getNotation();
            String move2 = (i + 1 < moves.size()) ? moves.get(i + 1).getNotation() : "";

            System.out.println(MessageFormat.format("{0}.\t{1}\t{2}", i / 2 + 1, move1, move2));
        }
    }

    @Override
    public void showPossibleMoves() {
        // Shows the count in parentheses first, then the notation of each possible move of the
        // player to move, added with ", " as separator.
        List<IMove> moves = board.getPossibleMoves(gameHandler.getCurrentPlayer());

        System.out.println("(" + moves.size() + ")");

        TextConnector tc = new TextConnector();
        tc.setSeperator(", ");

        for (IMove move : moves) {
            tc.add(move.getNotation());
        }

        System.out.println(tc.toString());
    }

    /**
     * Offers the pieces by name and short name and asks again until one short name is typed.
     */
    @Override
    public IPiece getPromotionPiece(List<IPiece> promotionPieces) {
        TextConnector tc = new TextConnector();
        tc.setSeperator(", ");

        for (IPiece piece : promotionPieces) {
            tc.add(piece.getLocalizedLongName() + " (" + piece.getLocalizedShortName() + ")");
        }

        // Loops until an answer matches a short name, ignoring case and surrounding spaces; any
        // other input repeats the prompt. If input has ended, Scanner.nextLine throws
        // NoSuchElementException and the loop ends that way.
        while (true) {
            System.out.println("Umwandlung in: " + tc.toString());
            String answer = Console.input.nextLine().trim();

            for (IPiece piece : promotionPieces) {
                if (piece.getLocalizedShortName().equalsIgnoreCase(answer))
                    return piece;
            }
        }
    }
}
