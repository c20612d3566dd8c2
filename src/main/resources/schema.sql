create table if not exists x_ext_sku_change (id bigint auto_increment primary key, ext_sku_id varchar,
	supplier_id bigint, msg_get_id bigint, msg_get_type int, msg_get_time timestamp, ext_sku_state int,
	ext_sku_handle_state int, sku_pool_state int, create_time timestamp, is_delete int);
create table if not exists x_ext_sku_change_history (id bigint auto_increment primary key, ext_sku_id varchar,
	supplier_id bigint, msg_get_id bigint, msg_get_type int, msg_get_time timestamp, ext_sku_state int,
	ext_sku_handle_state int, sku_pool_state int, create_time timestamp, is_delete int);
create table if not exists elec_sku_change_appr_task (elec_sku_change_appr_task_id bigint primary key,
	sku_id bigint, supplier_id bigint, task_status int);
