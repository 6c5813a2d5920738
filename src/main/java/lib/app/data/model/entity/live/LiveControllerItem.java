package lib.app.data.model.entity.live;

public class LiveControllerItem {
}
