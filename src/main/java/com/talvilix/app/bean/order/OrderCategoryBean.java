package com.talvilix.app.bean.order;

import java.io.Serializable;

public class OrderCategoryBean implements Serializable {
}
