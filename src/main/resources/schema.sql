-- Kezhu side: v_ + the pojo's or model's name; columns are the properties in snake_case.
CREATE TABLE IF NOT EXISTS v_users (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	user_type VARCHAR(32),
	username VARCHAR(64),
	password VARCHAR(64),
	nickname VARCHAR(64),
	phone VARCHAR(32),
	user_no VARCHAR(64),
	sex VARCHAR(8),
	email VARCHAR(128),
	address VARCHAR(255),
	id_card VARCHAR(32),
	points DOUBLE DEFAULT 0,
	points_frozened DOUBLE DEFAULT 0,
	points_returned DOUBLE DEFAULT 0,
	points_consumed DOUBLE DEFAULT 0,
	points_invite DOUBLE DEFAULT 0,
	match_code VARCHAR(16),
	match_time DATETIME,
	frozened INT DEFAULT 0,
	frozen_id BIGINT,
	fail_num INT,
	last_visit DATETIME,
	platform VARCHAR(32),
	push_id VARCHAR(64),
	push_rule INT,
	inviter_id BIGINT,
	introducer BIGINT,
	vipcard VARCHAR(32),
	vipcardface VARCHAR(32),
	wechat_openid VARCHAR(64),
	eb_wechat_openid VARCHAR(64),
	wechat_unionid VARCHAR(64),
	clientmanager_id BIGINT,
	clientmanager_name VARCHAR(64),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_shops (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	shop_type VARCHAR(16),
	subtype INT,
	status VARCHAR(16),
	frozened INT DEFAULT 0,
	group_id BIGINT,
	agent_id BIGINT,
	invite_code VARCHAR(32),
	province VARCHAR(32),
	city VARCHAR(32),
	address VARCHAR(255),
	contact_phone VARCHAR(32),
	longitude VARCHAR(32),
	latitude VARCHAR(32),
	return_rate DOUBLE DEFAULT 0,
	invite_rate DOUBLE DEFAULT 0,
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_cards (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	shop_id BIGINT,
	balance DOUBLE DEFAULT 0,
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
	UNIQUE (user_id, shop_id)
);

CREATE TABLE IF NOT EXISTS v_payments (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	shop_id BIGINT,
	operator_id BIGINT,
	type VARCHAR(32),
	price DOUBLE DEFAULT 0,
	amount DOUBLE DEFAULT 0,
	points_returned DOUBLE DEFAULT 0,
	points_consumed DOUBLE DEFAULT 0,
	inviter_id BIGINT,
	points_invite DOUBLE DEFAULT 0,
	evaluate INT,
	deal_with_code INT DEFAULT 0,
	comment VARCHAR(255),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_messages (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	from_id BIGINT,
	to_id BIGINT,
	parent_id BIGINT DEFAULT 0,
	to_num INT,
	type VARCHAR(16),
	message TEXT,
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_products (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	name VARCHAR(128),
	price DOUBLE,
	member_price DOUBLE,
	is_visible INT DEFAULT 1,
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_product_detail (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	product_id BIGINT,
	detail TEXT
);

CREATE TABLE IF NOT EXISTS v_operates (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	type VARCHAR(16),
	cash_paid DOUBLE,
	credit DOUBLE,
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_vipcardface (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	cardface VARCHAR(255),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_user_comment (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	shop_id BIGINT,
	comment VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v_kz_member_rfm (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	user_id BIGINT,
	r_value INT,
	f_value INT,
	m_value INT,
	r_index INT,
	f_index INT,
	m_index INT,
	modify_time DATETIME
);

CREATE TABLE IF NOT EXISTS v_shop_qr_code (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	shop_sign VARCHAR(64),
	wechat_url VARCHAR(255),
	code_create_time DATETIME
);

CREATE TABLE IF NOT EXISTS v_permission_relation (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_type VARCHAR(32),
	permission_name VARCHAR(64),
	permission_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS v_phone_validate (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	phone VARCHAR(32),
	code VARCHAR(16),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS v_faq (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	question VARCHAR(255),
	answer TEXT
);

CREATE TABLE IF NOT EXISTS v_province (
	code VARCHAR(16) PRIMARY KEY,
	name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS v_city (
	code VARCHAR(16) PRIMARY KEY,
	name VARCHAR(64),
	province_code VARCHAR(16)
);

-- Hotel side: the plain snake_case names, keyed by their id properties.
CREATE TABLE IF NOT EXISTS hotel (
	hotel_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_name VARCHAR(128),
	address VARCHAR(255),
	description TEXT,
	longitude VARCHAR(32),
	latitude VARCHAR(32),
	reserve_tel VARCHAR(32),
	average_room_price DECIMAL(10,2),
	kezhu_shop_id BIGINT
);

CREATE TABLE IF NOT EXISTS roomtype (
	roomtype_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	roomtype_name VARCHAR(64),
	room_count INT,
	remark VARCHAR(255),
	photo VARCHAR(255),
	rest_room INT DEFAULT 0,
	late_room INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS rentplan (
	rentplan_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	rentplan_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS rentprice (
	rentprice_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	rentplan_id BIGINT,
	roomtype_id BIGINT,
	checkin_type INT,
	time_interval INT,
	price DECIMAL(10,2)
);

CREATE TABLE IF NOT EXISTS special_day (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	special_date DATE
);

CREATE TABLE IF NOT EXISTS config (
	hotel_id BIGINT PRIMARY KEY,
	late_room_time TIME
);

CREATE TABLE IF NOT EXISTS reserve (
	reserve_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	channel_id BIGINT,
	reserve_user_id BIGINT,
	reserve_person VARCHAR(64),
	reserve_mobile VARCHAR(32),
	pay_state INT,
	reserve_state INT,
	remark VARCHAR(255),
	create_user_id BIGINT,
	create_username VARCHAR(64),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS reservedetail (
	reserve_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	reserve_id BIGINT,
	hotel_id BIGINT,
	roomtype_id BIGINT,
	room_number INT,
	expected_enter_time DATETIME,
	expected_stay_number INT,
	expected_rent_amount INT,
	reserve_state INT
);

CREATE TABLE IF NOT EXISTS payment (
	payment_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	bill_id BIGINT,
	amount DECIMAL(10,2),
	create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS eapor_kezhu_relation (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	hotel_id BIGINT,
	kezhu_user_id BIGINT,
	eapor_user_id BIGINT,
	eapor_user_name VARCHAR(64)
);
