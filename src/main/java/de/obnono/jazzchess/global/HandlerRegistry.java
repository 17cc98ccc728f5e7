/*
 * Holds the one set of board, game, setup, rule, notation and interface handlers that the rest of
 * the program reads through getInstance. Each slot holds a single handler, set by its setter, and
 * stays null until then; callers such as the move code fetch the board and notation handlers from
 * here at the moment they need them. Game-over handlers are the exception: any number can be
 * added, and they are asked in the order they were added. Calling clear swaps in a fresh, empty
 * registry, so every handler must be registered again afterwards.
 */
package de.obnono.jazzchess.global;

import de.obnono.jazzchess.logic.game.Result;
import de.obnono.jazzchess.logic.game.board.IBoard;
import de.obnono.jazzchess.logic.game.notation.INotationHandler;
import de.obnono.jazzchess.logic.game.type.IGame;
import de.obnono.jazzchess.logic.rules.ICaptureHandler;
import de.obnono.jazzchess.logic.rules.ICastlingHandler;
import de.obnono.jazzchess.logic.rules.IMoveFilterHandler;
import de.obnono.jazzchess.logic.rules.IPromotionHandler;
import de.obnono.jazzchess.logic.rules.gameover.IGameOverHandler;
import de.obnono.jazzchess.logic.rules.initialsetup.IInitialSetupHandler;
import de.obnono.jazzchess.ui.IInterface;

import java.util.LinkedList;
import java.util.List;

public class HandlerRegistry {
    
    /**
     * Replaced as a whole by clear; getInstance creates it on first use.
     */
    private static HandlerRegistry instance;
    
    private IGame gameHandler;
    private IBoard boardHandler;
    private IInitialSetupHandler initialSetupHandler;
    private IMoveFilterHandler moveFilterHandler;
    private IInterface gameInterface;
    private ICaptureHandler captureHandler;
    private INotationHandler notationHandler;
    private ICastlingHandler castlingHandler;
    private IPromotionHandler promotionHandler;
    
    /**
     * Kept in insertion order, which is the order notifyGameOverHandlers asks them in; the same
     * handler can be added more than once.
     */
    private List<IGameOverHandler> gameOverHandlers;
    
    private HandlerRegistry() {
        gameOverHandlers = new LinkedList<IGameOverHandler>();        
    }
    
    /**
     * Drops all single handlers and all game-over handlers at once by replacing the instance; a
     * reference to the old registry held elsewhere still sees the old handlers.
     */
    public static void clear() {
        instance = new HandlerRegistry();    
    }
    
    public static HandlerRegistry getInstance() {
        if( instance == null ) instance = new HandlerRegistry();
        return instance;
    }

    public ICastlingHandler getCastlingHandler() {
        return castlingHandler;
    }

    public void setCastlingHandler(ICastlingHandler castlingHandler) {
        this.castlingHandler = castlingHandler;
    }

    public IPromotionHandler getPromotionHandler() {
        return promotionHandler;
    }

    public void setPromotionHandler(IPromotionHandler promotionHandler) {
        this.promotionHandler = promotionHandler;
    }

    public INotationHandler getNotationHandler() {
        return notationHandler;
    }

    public void setNotationHandler(INotationHandler notationHandler) {
        this.notationHandler = notationHandler;
    }

    public IInterface getGameInterface() {
        return gameInterface;
    }

    public void setGameInterface(IInterface gameInterface) {
        this.gameInterface = gameInterface;
    }

    public IGame getGameHandler() {
        return gameHandler;
    }

    public void setGameHandler(IGame gameHandler) {
        this.gameHandler = gameHandler;
    }

    public IBoard getBoardHandler() {
        return boardHandler;
    }

    public void setBoardHandler(IBoard boardHandler) {
        this.boardHandler = boardHandler;
    }

    public IInitialSetupHandler getInitialSetupHandler() {
        return initialSetupHandler;
    }

    public void setInitialSetupHandler(IInitialSetupHandler initialSetupHandler) {
        this.initialSetupHandler = initialSetupHandler;
    }

    /**
     * Returns null when the list is empty or no handler reports a result, meaning the game goes
     * on. Example: with handlers A then B, if A returns null and B returns a Result, B's Result is
     * returned; if A returns one, B is never called.
     */
    public Result notifyGameOverHandlers() {
        Result gohResult;

        // the first handler reporting a result decides the game
        for( IGameOverHandler goh : gameOverHandlers )
            if( (gohResult = goh.handle()) != null ) return gohResult;
        
        return null;
    }
    
    public void addGameOverHandler( IGameOverHandler gameOverHandler ) {
        gameOverHandlers.add( gameOverHandler );
    }
    
    public IMoveFilterHandler getMoveFilterHandler() {
        return moveFilterHandler;
    }

    public void setMoveFilterHandler(IMoveFilterHandler moveFilterHandler) {
        this.moveFilterHandler = moveFilterHandler;
    }

    public ICaptureHandler getCaptureHandler() {
        return captureHandler;
    }

    public void setCaptureHandler(ICaptureHandler captureHandler) {
        this.captureHandler = captureHandler;
    }

    /**
     * Unlike clear, keeps every single handler and only empties the game-over list.
     */
    public void clearGameOverHandlers() {
        this.gameOverHandlers = new LinkedList<IGameOverHandler>();
    }
}
