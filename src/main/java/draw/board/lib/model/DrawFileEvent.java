/*
 * Carries one saved drawing's record from the code that posts it on EventBus to its subscribers;
 * the bean is fixed at construction.
 */
package draw.board.lib.model;

/**
 * EventBus event: a drawing was saved.
 */
public class DrawFileEvent {
    private final DrawLocalFileBean bean;

    public DrawFileEvent(DrawLocalFileBean bean) {
        this.bean = bean;
    }

    public DrawLocalFileBean getBean() {
        return bean;
    }
}
