/*
 * Runs a text command loop on standard input that starts a chess variant and then plays, replays
 * and displays it. Each line is split into tokens, and the first is compared, ignoring case, with
 * a long and a short name for each command. start builds the game, takes the board from
 * HandlerRegistry and creates and registers a ClassicConsoleInterface; later commands act through
 * these three fields and through the registry. Before any game exists only exit, pieces and start
 * have an effect. The static Scanner is shared with the interface, which reads promotion choices
 * from it.
 */
package de.obnono.jazzchess.ui;

import de.obnono.jazzchess.global.ColorHandler;
import de.obnono.jazzchess.global.HandlerRegistry;
import de.obnono.jazzchess.global.PieceRegistry;
import de.obnono.jazzchess.logic.game.ClassicMove;
import de.obnono.jazzchess.logic.game.IMove;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.notation.ClassicLongNotationHandler;
import de.obnono.jazzchess.logic.game.notation.ClassicShortNotationHandler;
import de.obnono.jazzchess.logic.game.type.AtomicGame;
import de.obnono.jazzchess.logic.game.type.C960Game;
import de.obnono.jazzchess.logic.game.type.ClassicGame;
import de.obnono.jazzchess.logic.game.type.CylindricGame;
import de.obnono.jazzchess.logic.game.type.ExtinctionGame;
import de.obnono.jazzchess.logic.game.type.FrozenKingGame;
import de.obnono.jazzchess.logic.game.type.GiveawayGame;
import de.obnono.jazzchess.logic.game.type.IGame;
import de.obnono.jazzchess.logic.game.type.StrongKingGame;
import de.obnono.jazzchess.logic.game.type.TwoKingGame;

import java.util.List;
import java.util.Scanner;

public class Console {

    /**
     * Set when the Console is constructed and again on each start; the notation and orientation
     * commands go through it.
     */
    HandlerRegistry hr = HandlerRegistry.getInstance();

    /**
     * gameInterface, game and board stay null until the first start sets them, which is why the
     * loop skips most commands before then.
     */
    private IInterface gameInterface;
    private IGame game;
    private IBoard board;

    /**
     * The one reader of standard input. The interface reads the promotion choice from it too, so
     * that piped input works as well as typing.
     */
    static Scanner input;

    /**
     * Starts Chess Console
     *
     */
    public static void main(String[] args) {
        System.out.println("Welcome to JazzChess. Select your game!");

        Console c = new Console();
        c.command();
    }

    /**
     * Takes commands from the user.
     *
     * Reads commands from standard input.
     */
    public void command() {
        // Created here rather than at declaration, so getPromotionPiece can read input only once
        // this loop is running.
        input = new Scanner(System.in);

        while (true) {
            String line = input.nextLine();
            // Splits on single whitespace characters, so two spaces in a row give an empty token,
            // and an empty line gives one empty token that matches no command. Commands are
            // separate ifs rather than else-ifs, so only a continue ends the handling of a line
            // early.
            String[] parts = line.split("\\s");

            if (parts[0].equalsIgnoreCase("exit") || parts[0].equalsIgnoreCase("e")) {
                System.exit(0);
            }
            if (parts[0].equalsIgnoreCase("pieces") || parts[0].equalsIgnoreCase("pi")) {
                System.out.println(PieceRegistry.getInstance().toString());
            }
            // Before the first game, only start, pieces and exit do anything.
            if (game == null && !parts[0].equalsIgnoreCase("start") && !parts[0].equalsIgnoreCase("s"))
                continue;
            // Needs a second token; only short and long are acted on, and any other style is
            // ignored.
            if ((parts[0].equalsIgnoreCase("notation") || parts[0].equalsIgnoreCase("no")) && parts.length > 1) {
                if (parts[1].equalsIgnoreCase("short")) {
                    hr.setNotationHandler(new ClassicShortNotationHandler());
                    board.takeBackMoves(0);
                }
                if (parts[1].equalsIgnoreCase("long")) {
                    hr.setNotationHandler(new ClassicLongNotationHandler());
                    board.takeBackMoves(0);
                }
            }
            if (parts[0].equalsIgnoreCase("random") || parts[0].equalsIgnoreCase("r")) {    // Random moves
                int num = 1;

                if (parts.length > 1) {
                    // "all" is capped at 200 moves, and the loop also stops early once the game
                    // has a result. A count that is no number is ignored.
                    if (parts[1].equalsIgnoreCase("all"))
                        num = 200;
                    else
                        try {
                            num = Integer.parseInt(parts[1]);
                        } catch (NumberFormatException e) {
                            continue;
                        }
                }
                // A count of zero or less skips the loop and only renders. When the player to move
                // has no possible move, that iteration does nothing but still counts.
                for (int i = 0; i < num; i++) {
                    List<IMove> moves = board.getPossibleMoves(game.getCurrentPlayer());

                    if (moves.size() > 0) {
                        // Math.random() is below 1, so the index always lies in 0..size-1; with 5
                        // moves it picks 0 to 4 with equal chance.
                        int random = (int) (Math.random() * moves.size());

                        board.execMove(moves.get(random));

                        // Renders after the 6th, 12th and later multiples of six, so long runs
                        // show progress; the render after the loop always shows the final
                        // position.
                        if (i % 6 == 5)
                            gameInterface.renderBoard();
                        if (game.getResult() != null)
                            break;
                    }
                }

                gameInterface.renderBoard();
            }
            if (parts[0].equalsIgnoreCase("back") || parts[0].equalsIgnoreCase("ba")) {
                int num = 1;

                // Without an argument, one move is taken back. A count that is no number is ignored.
                if (parts.length > 1)
                    try {
                        num = Integer.parseInt(parts[1]);
                    } catch (NumberFormatException e) {
                        continue;
                    }

                // Reads the board handler from the registry again instead of using the board
                // field.
                HandlerRegistry.getInstance().getBoardHandler().takeBackMoves(num);
                gameInterface.renderBoard();
            }
            if (parts[0].equalsIgnoreCase("orientation") || parts[0].equalsIgnoreCase("o")) {
                // Acts on the interface registered in HandlerRegistry; a missing or unknown
                // argument leaves the orientation as it was.
                if (parts.length > 1 && parts[1].equalsIgnoreCase("white")) {
                    hr.getGameInterface().setOrientation(IInterface.Orientation.WHITE);
                }
                if (parts.length > 1 && parts[1].equalsIgnoreCase("black")) {
                    hr.getGameInterface().setOrientation(IInterface.Orientation.BLACK);
                }
                if (parts.length > 1 && parts[1].equalsIgnoreCase("current")) {
                    hr.getGameInterface().setOrientation(IInterface.Orientation.CURRENT);
                }
            }
            if (parts[0].equalsIgnoreCase("print") || parts[0].equalsIgnoreCase("p")) {
                gameInterface.printMoves();
            }
            // If the name is unrecognised but an earlier game exists, the code below still runs:
            // it prints that game's description again and renders it with a new interface set to
            // WHITE.
            if (parts[0].equalsIgnoreCase("start") || parts[0].equalsIgnoreCase("s")) {
                // No argument or "classic" starts a classic game. An unrecognised name leaves the
                // game field unchanged, and before the first game it does nothing.
                if (parts.length == 1 || parts[1].equalsIgnoreCase("classic"))
                    game = new ClassicGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("atomic"))
                    game = new AtomicGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("extinction"))
                    game = new ExtinctionGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("giveaway"))
                    game = new GiveawayGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("960"))
                    game = new C960Game();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("cylindric"))
                    game = new CylindricGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("twokings"))
                    game = new TwoKingGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("strongking"))
                    game = new StrongKingGame();

                if (parts.length > 1 && parts[1].equalsIgnoreCase("frozenking"))
                    game = new FrozenKingGame();

                if (game == null)
                    continue;

                // The board is read from the registry only after the game object is built, and
                // ClassicConsoleInterface reads the board and game handler in its constructor, so
                // a new interface is made on each start.
                hr = HandlerRegistry.getInstance();

                System.out.println(game.getDescription());

                board = hr.getBoardHandler();
                gameInterface = new ClassicConsoleInterface();
                hr.setGameInterface(gameInterface);

                // Each start resets the view to white at the bottom.
                gameInterface.setOrientation(IInterface.Orientation.WHITE);
                gameInterface.renderBoard();
            }

            if ((parts[0].equalsIgnoreCase("board") || parts[0].equalsIgnoreCase("b")) && gameInterface != null) {
                gameInterface.renderBoard();
            }

            if ((parts[0].equalsIgnoreCase("desc") || parts[0].equalsIgnoreCase("d")) && game != null) {
                System.out.println(game.getDescription());
            }

            // Exactly one name token is accepted, so a name containing a space is ignored; the
            // short forms are "w" and "bl" because "b" is board and "ba" is back.
            if ((parts[0].equalsIgnoreCase("white") || parts[0].equalsIgnoreCase("w")) && parts.length == 2) {
                game.getPlayer(ColorHandler.getInstance().get("white")).setName(parts[1]);
            }

            if ((parts[0].equalsIgnoreCase("black") || parts[0].equalsIgnoreCase("bl")) && parts.length == 2) {
                game.getPlayer(ColorHandler.getInstance().get("black")).setName(parts[1]);
            }

            if (parts[0].equalsIgnoreCase("move") || parts[0].equalsIgnoreCase("m")) {
                IMove move = null;

                // Castling is written with zeros and needs exactly two tokens; it is sent as a
                // move with no squares, only its special type set.
                if (parts.length == 2 && parts[1].equals("0-0")) {
                    move = new ClassicMove((String) null, (String) null);
                    move.setSpecialType(IMove.Special.SHORT_CASTLING);
                }
                if (parts.length == 2 && parts[1].equals("0-0-0")) {
                    move = new ClassicMove((String) null, (String) null);
                    move.setSpecialType(IMove.Special.LONG_CASTLING);
                }

                // The from and to squares are the second and third tokens, and any further tokens
                // are ignored. A square off the board, or not a letter and a number, is
                // unrecognised syntax.
                if (parts.length > 2) {
                    try {
                        move = new ClassicMove(board.getField(parts[1]), board.getField(parts[2]));
                    } catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) {
                    }
                }

                // A two-token line that is not castling, or squares that failed to parse, end here
                // without any message.
                if (move == null)
                    continue;

                // Legality is checked for the player to move before execMove, so an illegal move
                // changes nothing and only prints an error.
                if (board.isPossibleMove(game.getCurrentPlayer(), move)) {
                    System.out.println("Zug okay.");
                    board.execMove(move);
                    gameInterface.renderBoard();
                } else
                    System.out.println("Ungültiger Zug!");
            }

            if (parts[0].equalsIgnoreCase("show_moves") || parts[0].equalsIgnoreCase("sm")) {
                gameInterface.showPossibleMoves();
            }
        }
    }
}
