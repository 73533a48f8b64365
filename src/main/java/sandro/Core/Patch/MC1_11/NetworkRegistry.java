/*
 * Registers and sends packets on one SimpleNetworkWrapper channel named "sandro", held in static
 * fields shared by all instances. registerNetworkHandler hands out discriminators in registration
 * order. Client and server must therefore register the same message types in the same order for
 * the ids to agree.
 */
package sandro.Core.Patch.MC1_11;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import sandro.Core.PatchLibrary.Entity.EntityMessage;
import sandro.Core.PatchLibrary.Entity.IEntityMessage;
import sandro.Core.PatchRegistry.IRegistry.INetworkRegistry;

public class NetworkRegistry implements INetworkRegistry {

    /**
     * メッセージハンドラを登録し、割り当てた識別番号を返します。
     */
    @Override
    public <REQ extends IMessage, REPLY extends IMessage> int registerNetworkHandler(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, Side side) {
        // The counter is incremented before use from -1, so the first registration gets 0 and the
        // second gets 1.
        discriminator++;
        NETWORK.registerMessage(messageHandler, requestMessageType, discriminator, side);
        return discriminator;
    }

    /**
     * エンティティを追跡している全プレイヤーにEntityMessageを送信します。
     */
    @Override
    public <R extends Entity & IEntityMessage> void sendEntityMessage(R entity) {
        // The entity's world is cast to WorldServer, so this must run on the server side.
        EntityTracker tracker = ((WorldServer) entity.field_70170_p).func_73039_n();// world/getEntityTracker
        Object[] players = tracker.getTrackingPlayers(entity).toArray();
        // Each tracking player receives its own new EntityMessage built from the entity. With no
        // tracking players nothing is sent.
        for (int i = 0; i < players.length; i++)
            NETWORK.sendTo(new EntityMessage(entity), (EntityPlayerMP) players[i]);
    }

    /**
     * 全クライアントにメッセージを送信します。
     */
    @Override
    public void sendToAllClients(IMessage message) {
        NETWORK.sendToAll(message);
    }

    /**
     * メッセージの識別番号（登録ごとに1つ増える）
     */
    private static int discriminator = -1;

    /**
     * "sandro"チャンネルのネットワークラッパー
     */
    private static final SimpleNetworkWrapper NETWORK = net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.newSimpleChannel("sandro");
}
