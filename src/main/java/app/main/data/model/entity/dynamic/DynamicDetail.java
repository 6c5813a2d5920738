package app.main.data.model.entity.dynamic;

public class DynamicDetail {
}
