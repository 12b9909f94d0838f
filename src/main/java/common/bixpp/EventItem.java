package common.bixpp;

/**
 * 栽培管理・作業情報の項目
 */
public class EventItem extends RecordItem {
}
