package form2;

import java.io.Serializable;

/** What the web page asks of the shop-assistant picker: the shop, and whether adding one is offered. */
public class ChooseStoreAssistantParam implements Serializable {
    private String shopNo;
    private boolean addEnabled;

    public String getShopNo() {
        return shopNo;
    }

    public boolean isAddEnabled() {
        return addEnabled;
    }
}
