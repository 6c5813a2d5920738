package app.guard.model.notice;

public class NoticeDetail {
}
