/*
 * Base Trigger that keeps a name and implements each listed callback as an empty method.
 * Subclasses override only the table events they react to: init, add, modify, delete, empty,
 * register, unregister or download.
 */
package axs.db.store;

public abstract class AbstractTrigger implements Trigger {

    private final String name;

    public AbstractTrigger(String name) {
        // Stored once and returned unchanged by getName.
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onInit(int tableCode) {
    }

    @Override
    public void onAdd(final Record record) {
    }

    @Override
    public void onModify(final Record oldRecord, final Record newRecord) {
    }

    @Override
    public void onDelete(final Record record) {
    }

    @Override
    public void onEmpty(int tableCode) {
    }

    @Override
    public void onRegister(int tableCode) {
    }

    @Override
    public void onUnRegister(int tableCode) {
    }

    @Override
    public void onDownload(int tableCode, boolean optimizeFlag) {
    }

}
